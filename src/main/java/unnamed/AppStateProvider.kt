package unnamed

/**
 * Marks the object that owns the app's start state (the Application); it reads and starts the
 * state through its own members, so the type declares none.
 */
interface AppStateProvider
