package unnamed

/**
 * What the user does on the SSO sign-up screen (the SSO sign-up store's intents).
 */
interface SignUpIntent
