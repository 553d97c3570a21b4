package unnamed

/**
 * Where the license information comes from.
 */
interface LicenseSource
