package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.CommercialLicenseInfoResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseIdInfoResult
import kotlinx.coroutines.flow.Flow

/**
 * The account's licence repository (MykLicenseRepositoryImpl): licenseInfo gives the activation
 * codes the portal sends to this device; the requests ask the portal for the licence id info and
 * the account's commercial licences.
 */
interface LicenseInfoSource {
    val licenseInfo: Flow<ActivationCode>

    suspend fun requestLicenseIdInfo(): Result<LicenseIdResult>

    suspend fun requestCommercialLicenses(): Result<AvailableLicensesResult>
    suspend fun requestActivationCodeInfo(): Result<ActivationCodeResult>
    suspend fun addLicenseToAccount(activationCode: String): Result<AddLicenseOutcome>
}
