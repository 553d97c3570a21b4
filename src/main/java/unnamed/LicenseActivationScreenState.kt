package unnamed

/**
 * What the native add-licence request ends with: the licence added (LicenseSuccessResult) or the
 * native error with the account details it reports (ErrorState2).
 */
abstract class LicenseActivationScreenState
