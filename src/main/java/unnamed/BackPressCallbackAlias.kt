package unnamed

/**
 * The back callback the components register with their back handler: essenty's BackCallback
 * (BackPressCallback.kt is a copy of it and stays unbuilt).
 */
typealias BackPressCallback = com.arkivanov.essenty.backhandler.BackCallback
