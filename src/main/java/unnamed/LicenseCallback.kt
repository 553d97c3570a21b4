package unnamed

/**
 * A listener MykLicenseInfoWrapper keeps for the native licence info: each activation code the
 * native reports is handed to every registered callback (MykLicenseRepositoryImpl registers itself).
 */
interface LicenseCallback
