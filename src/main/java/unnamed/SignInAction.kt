package unnamed

/**
 * What the SSO sign-in component hands to its output handler.
 */
interface SignInAction
