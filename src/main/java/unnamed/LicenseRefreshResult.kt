package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/**
 * What the licence server answered to a refresh.
 */
data class LicenseRefreshResult(val resultCode: LicenseResultCode)
