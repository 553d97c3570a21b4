package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.LicenseIdInfoResult

/** The outcome of the licence repository's licence id info request. */
sealed interface LicenseIdResult

/** The licence behind the user's licence id. */
data class LicenseIdSuccessResult(val licenseIdInfo: LicenseIdInfo) : LicenseIdResult

/** The request failed (or the native side returned no info): why. */
data class LicenseIdErrorResult(val resultCode: LicenseIdInfoResult.ResultCode) : LicenseIdResult
