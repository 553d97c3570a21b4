/*
 * Holds an activation code and signed binding as a LicenseSelection.
 */
package unnamed

internal data class ActivateLicense(
    val activationCode: String,
    val signedBinding: String,
) : LicenseSelection
