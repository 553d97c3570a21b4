/*
 * Successful sign-in that carries a signed binding and an optional masked email. toString passes
 * both through formatting helpers instead of printing them raw.
 */
package unnamed

data class SignInResult(
    val signedBinding: String,
    val licenseOwnerMaskedEmail: String?
) : SignInResultBase {

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is SignInResult) {
            return false
        }

        if (signedBinding != other.signedBinding) { return false }
        if (licenseOwnerMaskedEmail != other.licenseOwnerMaskedEmail) { return false }

        return true
    }

    /**
     * A null email hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
     * treating two nulls as equal.
     */
    override fun hashCode() = signedBinding.hashCode()*31 + licenseOwnerMaskedEmail.hashCode()

    override fun toString(): String {
        return "Success(signedBinding=${signedBinding.signedBindingToString()}, licenseOwnerMaskedEmail=${licenseOwnerMaskedEmail?.maskedEmailToString()})"
    }
}
