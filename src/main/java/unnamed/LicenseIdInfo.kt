package unnamed

/**
 * Holds an activation code with its signed binding; saasInfo may be null.
 */
data class LicenseIdInfo(
    val activationCode: ActivationCode,
    val signedBinding: SignedBinding,
    val saasInfo: SaasInfo?,
) {
    // The code and binding print through their own toString, which may mask them.
    override fun toString(): String =
        "MykLicenseIdInfo(activationCode=$activationCode, signedBinding=$signedBinding, saasInfo=$saasInfo)"
}
