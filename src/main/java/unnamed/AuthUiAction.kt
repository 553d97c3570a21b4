package unnamed

/**
 * An action of the account-based activation UI that the collector turns into an output or a
 * navigation call.
 */
interface AuthUiAction
