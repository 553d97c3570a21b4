package unnamed

/** Builds the MyK sign-in root component (DefaultMykRootComponentFactory holds what it takes). */
interface MykRootComponentFactory
