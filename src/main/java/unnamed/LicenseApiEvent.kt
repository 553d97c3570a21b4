package unnamed

/**
 * An outcome reported by the licensing API: a result code or an error.
 */
interface LicenseApiEvent
