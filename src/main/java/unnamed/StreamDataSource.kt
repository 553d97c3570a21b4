package unnamed

/** The app's resource and database access ComponentsLaunchersDiConnectionModule binds (AppResourceProvider). */
interface StreamDataSource
