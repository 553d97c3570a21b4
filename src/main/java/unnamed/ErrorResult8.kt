/*
 * A sign-in result carrying a license-binding ResultCode; toString prints it as
 * Error(resultCode=...).
 */
package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.MykLicenseSignedBindingResult.ResultCode

internal data class ErrorResult8(
    val resultCode: ResultCode
) : SignInResultBase {
    override fun toString(): String = "Error(resultCode=$resultCode)"
}
