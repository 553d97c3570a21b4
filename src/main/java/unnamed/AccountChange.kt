package unnamed

/**
 * A change made to the signed-in account.
 */
internal interface AccountChange
