package unnamed

/**
 * A one-off effect the activation screen shows, such as an error snackbar.
 */
interface ActivationScreenEffect
