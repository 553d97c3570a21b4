package unnamed

/**
 * Launches other apps; bound in ComponentsLaunchersDiConnectionModule to AppLauncherHolder.
 */
interface AppLauncher
