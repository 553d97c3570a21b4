package unnamed

/**
 * Wraps a ContextHolder5 so it can be passed where AppLauncherAccess is expected.
 */
class AppLauncherHolder(val appLauncher: ContextHolder5) : AppLauncherAccess
