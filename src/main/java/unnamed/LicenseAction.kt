package unnamed

/**
 * An action on a license sent to the account-based activation store (ActivateLicense2).
 */
interface LicenseAction
