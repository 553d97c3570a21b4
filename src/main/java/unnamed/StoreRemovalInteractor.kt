package unnamed

/**
 * Sends the user to the instructions for removing the store copy of the app.
 */
interface StoreRemovalInteractor {
    fun openAppRemovalInstructions()
}
