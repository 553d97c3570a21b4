package unnamed

/** Opens a web page outside the app. */
interface BrowserInteractor {
    fun openUrl(url: String)
}
