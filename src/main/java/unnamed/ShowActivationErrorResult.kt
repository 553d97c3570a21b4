/*
 * Data class that carries one LicenseResultCode as an ActivationErrorContract.
 */
package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

data class ShowActivationErrorResult(
    val resultCode: LicenseResultCode
) : ActivationErrorContract
