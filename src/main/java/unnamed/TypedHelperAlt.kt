package unnamed

/** The helper ComponentsLaunchersDiConnectionModule binds as TypedHelperAlt (TypedHelper kind 14). */
interface TypedHelperAlt
