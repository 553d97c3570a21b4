package unnamed

/** One of the auth dialog factories ComponentsMykAuthDiConnectionModule binds (its implementation is MarkerImpl). */
interface DialogChildFactory
