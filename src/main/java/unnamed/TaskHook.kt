package unnamed

/** Marks a hook that TypedHelper serves for tasks. */
interface TaskHook
