package unnamed

/**
 * An action the account card (MykCardBootstrapper) sends when it learns of an e-mail address.
 */
interface EmailSource
