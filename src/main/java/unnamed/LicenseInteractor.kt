package unnamed

import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus

import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import kotlinx.coroutines.flow.Flow

/**
 * The licence as the app's features see it: its state, refresh, and activation with a code.
 */
interface LicenseInteractor {
    val licenseFlow: Flow<Ticket?>

    /** The stored subscription status, repeated values dropped (ActivationSuccessDialogExecutor). */
    val subscriptionStatus: Flow<SubscriptionStatus?>

    suspend fun updateLicenseState(nr: Ticket?)

    suspend fun updateSubscriptionStatus(nr: Ticket?)

    fun getLicenseState(nr: Ticket?, status: LicenseTicketStatus?): LicenseState

    suspend fun getActivationCode(): String?

    suspend fun getLicenceInfo(): KsnInstantProvider

    fun getLicenseStateFlow(): Flow<LicenseState>

    fun getTicketStatusFlow(): Flow<LicenseTicketStatus>

    suspend fun refresh(): Result<LicenseRefreshResult>

    suspend fun requestBinding(activationCode: String): SignedBinding?

    suspend fun requestDisToken(): String?

    suspend fun simulate(activationCode: String, signedBinding: SignedBinding?): Result<LicenseSimulationResult>

    suspend fun activate(activationCode: String, signedBinding: SignedBinding?): Result<LicenseCheckResult>

    /** The renewal web form's submission (its action and fields) as a licence request. */
    suspend fun renewActivation(action: String, params: List<Pair<Any?, Any?>>): LicenseCheckResult

    suspend fun updateLicenseInfo(nr: Ticket?, recommendRefresh: Boolean)
}
