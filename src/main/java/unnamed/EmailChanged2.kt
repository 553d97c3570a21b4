package unnamed

/**
 * Only toString hides the address; equals and hashCode still compare it.
 */
data class EmailChanged2(val email: String): RegionAction{
    // The address is masked so it never shows up in logs.
    override fun toString() = "EmailChanged(email=Email (****************))"
}
