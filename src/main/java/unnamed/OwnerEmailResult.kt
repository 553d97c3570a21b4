package unnamed

/**
 * The outcome of asking for the e-mail of the account a license belongs to.
 */
sealed interface OwnerEmailResult
