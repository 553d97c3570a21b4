package unnamed

/**
 * Wraps a ContextHolder5 so it can be passed where AppLauncher is expected.
 */
class AppLauncherHolder(val appLauncher: ContextHolder5) : AppLauncher
