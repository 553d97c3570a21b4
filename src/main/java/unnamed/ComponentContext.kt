package unnamed

/** The context of the app's Decompose components (lifecycle, state keeper, back handler, child factory). */
typealias ComponentContext = com.arkivanov.decompose.ComponentContext
