package unnamed

import com.dorrarex.platform.components.licensing.data.model.dto.ActivationSlotsDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import kotlinx.coroutines.flow.Flow

/**
 * The stored licence ticket and what is known about it: its status, the licence state, the
 * subscription status, the activated licence types and the last activation.
 */
interface TicketRepository {
    val ticketStatus: Flow<LicenseTicketStatus>
    val licenseState: Flow<LicenseState>
    val subscriptionStatus: Flow<SubscriptionStatus?>

    suspend fun getSubscriptionStatusParams(): SubscriptionStatusParamsDto?
    suspend fun getLicensesHistory(): Set<LicenseType>
    suspend fun getTicketMigrationJson(): String?
    suspend fun getLastActivationCode(): ActivationCode?

    suspend fun saveTicketStatus(status: LicenseTicketStatus)
    suspend fun addActivatedLicenceType(type: LicenseType)
    suspend fun clearTicket()
    suspend fun saveActivationSlots(slots: ActivationSlotsDto)
    suspend fun saveLastActivationCode(activationCode: String)
    suspend fun saveLastActivationResult(activationResultCode: LicenseResultCode)
    suspend fun saveLicenseState(licenseState: LicenseState)
    suspend fun saveSubscriptionStatus(subscriptionStatus: SubscriptionStatusParamsDto?)
}
