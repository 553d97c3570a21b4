/*
 * A license-activation screen state that carries a failed native result, an anonymous user id and
 * the owner's masked email.
 */
package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

data class ErrorState2(
  val lowLevelResult: ResultNative,
  val anonymousUserId: String,
  val licenseOwnerMaskedEmail: String,
): LicenseActivationScreenState() {
  override fun toString(): String =
    "Error(lowLevelResult=$lowLevelResult, anonymousUserId=$anonymousUserId, licenseOwnerMaskedEmail=$licenseOwnerMaskedEmail)"
}
