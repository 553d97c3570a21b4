/*
 * Groups a license result code, an action string and untyped license parameters for an activation
 * error.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import java.util.ArrayList

internal data class ShowActivationErrorResult(
    val code: LicenseResultCode,
    val action: String,
    val licenseParams: ArrayList<*>,
) : TagMarker
