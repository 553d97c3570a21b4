package unnamed

/** Marks an object that holds a context for others to use (ContextProvider, HandlerScope). */
interface ContextOwner
