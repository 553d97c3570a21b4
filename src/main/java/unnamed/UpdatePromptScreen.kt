package unnamed

/**
 * The autofill update prompt as its view model and reply observer see it: a screen they close.
 */
interface UpdatePromptScreen {
    fun finish()
}
