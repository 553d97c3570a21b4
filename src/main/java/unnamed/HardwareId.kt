/*
 * Holds three strings compared by value: a raw id and two hashes.
 */
package unnamed

data class HardwareId(
    val hardwareIdRaw: String,
    val hardwareMD5Hash: String,
    val hardwareSHA256Hash: String
)
