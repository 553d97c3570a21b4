package unnamed

/**
 * A state of the web sign-in through an SSO provider: in progress, failed, or succeeded with a
 * token.
 */
interface WebState
