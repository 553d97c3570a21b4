package unnamed

/** The store purchases of the signed-in user, as the main screen asks about them. */
interface BillingManager
