package unnamed

/**
 * The type ComponentsLaunchersDiConnectionModule binds its SplitClassLoaderInstaller(5) under; no
 * file retrieves it or calls a member on it.
 */
interface SplitStateObserver
