package unnamed

import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter

/** The licences on the signed-in account, as the sign-in screens offer and add them. */
interface MykLicenseInteractor {
    suspend fun addLicenseToAccount(activationCode: String): Result<AddLicenseOutcome>
    suspend fun requestCommercialLicenses(licenseFilter: LicenseFilter): Result<AvailableLicensesResult>
}

/** The outcome of adding an activation code to the account. */
sealed interface AddLicenseOutcome

/** The account's commercial licences, or why they could not be listed. */
sealed interface AvailableLicensesResult

/** The code is on the account now: the licence it gave. */
data class ActivationSuccess2(val licenseId: String) : AddLicenseOutcome

data class CommercialLicenseSuccess(val licenses: List<CommercialLicenseInfo>) : AvailableLicensesResult
