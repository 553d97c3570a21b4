package unnamed

/**
 * The connection and account-info interactors held together, as the container binds them.
 */
interface MykInteractors
