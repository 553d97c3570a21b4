package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/**
 * What the licence server answered to an activation.
 */
data class LicenseCheckResult(val resultCode: LicenseResultCode)
