package unnamed

/**
 * The host (parent fragment or activity) of AppRemovalDialogFragment, told which button was
 * pressed.
 */
interface AppRemovalDialogCallback {
    fun onPositiveAppRemovalButtonClicked()

    fun onNegativeAppRemovalButtonClicked()
}
