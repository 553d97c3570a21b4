package unnamed

/** An activity that can navigate to the app's screens. */
interface NavigationHost
