package unnamed

/**
 * The address stays readable through the email property; only toString masks it.
 */
data class NewEmailAcquiredEvent(val email: String) : EmailSource {
    // The address itself is masked in the text form
    override fun toString(): String = "NewEmailAcquired(email=Email (****************))"
}
