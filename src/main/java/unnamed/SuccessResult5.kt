/*
 * Data class holding one LicenseInfo2 value, with data-class equality, hashing and copy.
 */
package unnamed

data class SuccessResult5(@JvmField val codeInfo: LicenseInfo2)
