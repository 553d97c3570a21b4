/*
 * Pairs a native request result with license id info, which may be null.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykLicenseIdInfoNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

data class MykLicenseIdRequestResultNative(
    val result: ResultNative,
    val licenseIdInfo: MykLicenseIdInfoNative?
)
