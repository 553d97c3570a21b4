package unnamed

/** Where the account service's connection status is read. */
interface MykConnectionStatusProvider
