package unnamed

/** The signed-in portal account as other components read it. */
interface AccountInfoInteractor {
    fun userId(): String?
}
