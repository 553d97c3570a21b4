package unnamed

/** The helper ComponentsLaunchersDiConnectionModule binds as TypedHelperFactory (TypedHelper kind 26). */
interface TypedHelperFactory
