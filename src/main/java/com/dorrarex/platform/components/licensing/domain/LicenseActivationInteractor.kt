/*
 * Turns the licensing repository's check info into tickets and keeps the stored ticket status,
 * license state and subscription status in step with them. It also runs activation, simulation and
 * refresh through the native licensing client. At construction it starts collectors on an IO
 * scope: each new ticket from licenseFlow goes to updateLicenseInfo, which saves the ticket
 * status, then derives and saves the license state, then the subscription status, in that order. A
 * successful activate pushes fresh check info into the repository flow, which reaches those
 * collectors the same way. The nullable services (auth, DisTokenService, binding provider, license
 * events) are checked before each use.
 */
package com.dorrarex.platform.components.licensing.domain

import android.content.Context
import com.dorrarex.platform.components.licensing.data.model.dto.ActivationSlotsDto
import com.dorrarex.platform.components.licensing.data.model.dto.EndDateTypeDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusDto
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.SubscriptionStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseEndDateType
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseSubscriptionState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Instant
import unnamed.ActivationResponse
import unnamed.AuthService
import unnamed.DeviceInfo2
import unnamed.DisTokenError
import unnamed.DisTokenService
import unnamed.DisTokenSuccess
import unnamed.DispatchersProvider
import unnamed.ErrorResult8
import unnamed.KsnInstantProvider
import unnamed.KsnTimeControl
import unnamed.LicenseCheckResult
import unnamed.LicenseInfoMapper
import unnamed.LicenseInteractor
import unnamed.LicenseRefreshResult
import unnamed.LicenseRepository
import unnamed.LicenseSimulationResult
import unnamed.Logger
import unnamed.MykLicenseEvents
import unnamed.SignInResult
import unnamed.SignedBinding
import unnamed.SignedBindingHolder
import unnamed.SimulationResponse
import unnamed.SubscriptionStatusFactory
import unnamed.Ticket
import unnamed.TicketRepository
import unnamed.formatValue
import unnamed.gracePeriodEndTime
import unnamed.isGracePeriod
import unnamed.isUsable
import unnamed.statusAt
import unnamed.subscriptionExpirationTime

/**
 * Implements LicenseInteractor by writing ticket-derived values through ticketRepository, which
 * getTicketStatusFlow, getLicenseStateFlow and subscriptionStatus read back. When a nullable
 * constructor dependency is absent, the features that need it return null or do nothing.
 */
class LicenseActivationInteractor(
    private val context: Context,
    private val repository: LicenseRepository,
    private val authService: AuthService?,
    private val ticketRepository: TicketRepository,
    private val disTokenProvider: DisTokenService?,
    mykLicenseEvents: MykLicenseEvents?,
    @JvmSuppressWildcards private val signedBindingProvider: DeviceInfo2?,
    private val ksnTimeControlWrapper: KsnTimeControlWrapper,
    @JvmSuppressWildcards private val licenseTypeChangedListeners: Set<@JvmSuppressWildcards Any>,
    private val licenseInfoFactory: KsnTimeControl,
    private val ticketFactory: LicenseInfoMapper,
    private val subscriptionStatusFactory: SubscriptionStatusFactory,
    dispatchersProvider: DispatchersProvider
) : LicenseInteractor {

    /**
     * checkInfoFlow, a StateFlow, never repeats a checkInfo, so no ticket is rebuilt for one.
     * distinctUntilChanged after map drops equal tickets built from different checkInfo values.
     */
    override val licenseFlow: Flow<Ticket?> = repository.checkInfoFlow
        .map { checkInfo -> ticketFactory.fromCheckInfo(checkInfo) }
        .distinctUntilChanged()
        .onEach { ticket -> Logger.d("ticket: $ticket") }

    /**
     * Only consecutive duplicates are dropped, so the same status can appear again after a
     * different one.
     */
    override val subscriptionStatus: Flow<SubscriptionStatus?> = ticketRepository.subscriptionStatus
        .distinctUntilChanged()
        .onEach { status -> Logger.d("subscriptionStatus: $status") }

    init {
        // All three collectors below run on this one IO scope, concurrently with each other.
        val scope = CoroutineScope(dispatchersProvider.io)
        // License events coming from My Kaspersky, if that component is present
        if (mykLicenseEvents != null) {
            // Each license id from a refresh request triggers a refresh only when it names the
            // current ticket's license, as checked in refreshIfNeeded.
            mykLicenseEvents.refreshRequests
                .onEach { licenseId -> refreshIfNeeded(licenseId) }
                .launchIn(scope)
            // Slot updates are saved only when they belong to the current license, as checked in
            // saveActivationSlotsIfNeeded.
            mykLicenseEvents.activationSlots
                .onEach { slots -> saveActivationSlotsIfNeeded(slots) }
                .launchIn(scope)
        }
        // Every distinct ticket, including null, is turned into ticket status, license state and
        // subscription status. recommendRefresh is false here, so this path never yields
        // RefreshRecommended. An error in the flow is handed to TicketErrorHandler instead of
        // reaching the scope.
        licenseFlow
            .onEach { ticket -> updateLicenseInfo(ticket, false) }
            .catch { error -> TicketErrorHandler().emit(error) }
            .launchIn(scope)
    }

    /**
     * Reads the ticket status first, then requires a Trial ticket. It returns true only when the
     * type, the expiration comparison and the status check below all pass; otherwise it returns
     * false.
     */
    internal suspend fun isActiveTrialNow(nr: Ticket): Boolean {
        val status = getTicketStatusFlow().first()
        if (nr.licenseType != LicenseType.Trial) {
            return false
        }

        // Current time comes from ksnTimeControlWrapper as milliseconds since the epoch.
        if (nr.licenseExpirationTime >= Instant.fromEpochMilliseconds(ksnTimeControlWrapper.getCurrentTime())) {
            return false
        }
        // A ticket status of Unknown or RefreshRequired also gives false, whatever the ticket
        // itself says.
        if (status == LicenseTicketStatus.Unknown || status == LicenseTicketStatus.RefreshRequired) {
            return false
        }
        return true
    }

    /**
     * True if any of these four license types appears in the history. None and any other types are
     * ignored, and an empty history gives false.
     */
    internal suspend fun hasTrialOrPremiumInHistory(): Boolean {
        val licensesHistory = ticketRepository.getLicensesHistory()
        return licensesHistory.contains(LicenseType.Trial) ||
                licensesHistory.contains(LicenseType.Commercial) ||
                licensesHistory.contains(LicenseType.Subscription) ||
                licensesHistory.contains(LicenseType.SubscriptionLimit)
    }

    /**
     * Handles a refresh request from mykLicenseEvents and does nothing when there is no current
     * ticket.
     */
    private suspend fun refreshIfNeeded(licenseId: String) {
        Logger.d("LicenseActivationInteractorImpl::refreshIfNeeded with licenseId: ${licenseId.formatValue()}")
        val currentTicket = licenseFlow.first() ?: return

        val currentTime = Instant.fromEpochMilliseconds(ksnTimeControlWrapper.getCurrentTime())
        // Only a SubscriptionLimit ticket must also be usable now; every other license type
        // passes. Example: an expired Commercial ticket still counts as paid here.
        val isPaid = currentTicket.licenseType != LicenseType.SubscriptionLimit ||
                currentTicket.isUsable(currentTime)
        // A blank or null ticket id never matches. Otherwise ids compare case-insensitively, so
        // "AB12" matches "ab12".
        val isSameLicense =
            currentTicket.licenseId?.isNotBlank() == true && currentTicket.licenseId.equals(
                licenseId,
                ignoreCase = true
            )
        Logger.d("LicenseActivationInteractorImpl::refreshIfNeeded with licenseId: ${licenseId.formatValue()}, isPaid: $isPaid, areLicenseIdEqual: $isSameLicense")
        if (isPaid && isSameLicense) {
            Logger.d("LicenseActivationInteractorImpl::refreshIfNeeded start refreshing")
            // The refresh result is not inspected here, because refresh already wraps failures in
            // its returned Result.
            refresh()
        }
    }

    /**
     * Uses the same id test as refreshIfNeeded: case-insensitive, and never matching a blank or
     * null ticket id. Slots for any other license, or arriving when there is no ticket, are
     * dropped.
     */
    private suspend fun saveActivationSlotsIfNeeded(slots: SignedBindingHolder) {
        Logger.i("LicenseActivationInteractorImpl::saveActivationSlotsIfNeeded start")
        val currentTicket = licenseFlow.first() ?: return
        val activeLicenseId = slots.licenseId
        val hasChanges = (currentTicket.licenseId != null &&
                currentTicket.licenseId.isNotBlank() &&
                currentTicket.licenseId.equals(activeLicenseId, ignoreCase = true))

        if (hasChanges) {
            Logger.i("LicenseActivationInteractorImpl::saveActivationSlotsIfNeeded checks passed, starting to save...")
            // The holder's first and second become the DTO's two fields, in that order.
            ticketRepository.saveActivationSlots(ActivationSlotsDto(slots.first, slots.second))
        }
    }

    /**
     * The state depends on both the ticket and the latest stored ticket status, so it should run
     * after that status is saved, as updateLicenseInfo does.
     */
    override suspend fun updateLicenseState(nr: Ticket?) {
        val status = getTicketStatusFlow().first()
        val newState = getLicenseState(nr, status)
        ticketRepository.saveLicenseState(newState)
    }

    override suspend fun updateSubscriptionStatus(nr: Ticket?) {
        // A null ticket or one that is not subscription based clears the stored status to null, so
        // no old subscription status outlives a change of license type.
        if (nr == null || !nr.isSubscriptionBased()) {
            ticketRepository.saveSubscriptionStatus(null)
            return
        }
        // The previously saved params supply the old status, end date type and expiration, which
        // the new ticket is compared against.
        val subscriptionStatusParamsDto = ticketRepository.getSubscriptionStatusParams()
        val currentTimeProvider = KsnInstantProvider(nr, licenseInfoFactory.ksnTimeControlWrapper)
        val oldSubscriptionStatus =
            subscriptionStatusParamsDto?.subscriptionStatus?.toSubscriptionStatus()
        val oldEndDateType = subscriptionStatusParamsDto?.endDateType?.mapEndDateType()
        // With nothing saved, the old expiration is DISTANT_PAST and the old end date type is
        // null. Both prolongation rules need an old Limited type, so neither can fire on the first
        // save.
        val oldExpirationTime = subscriptionStatusParamsDto?.expirationTime ?: Instant.DISTANT_PAST
        val newLicenseType = nr.licenseType
        val newEndDateType = nr.subscriptionInfo?.endDateType
        val newSubscriptionState = nr.subscriptionInfo?.subscriptionState
        val newExpirationTime = nr.subscriptionExpirationTime
        Logger.d("getNewSubscriptionStatus(): starting with params newLicenseType = $newLicenseType; newEndDateType = $newEndDateType; newSubscriptionState = $newSubscriptionState; newExpirationTime = $newExpirationTime")
        val newSubscriptionStatus = generateNewSubscriptionStatus(
            nr,
            currentTimeProvider,
            oldEndDateType,
            newLicenseType,
            newEndDateType,
            newSubscriptionState,
            oldExpirationTime,
            newExpirationTime
        )
        Logger.d("getNewSubscriptionStatus(): generating status = $newSubscriptionStatus")
        // Keeps a pending-suspension or hard-cancel status from being replaced by a plain active
        // one. Example: old SubscriptionActiveWillBeSuspended with new SubscriptionActive keeps
        // SubscriptionActiveWillBeSuspended, while a new SubscriptionProlonged would replace it.
        val finalSubscriptionStatus =
            if ((newSubscriptionStatus == SubscriptionStatus.SubscriptionActive ||
                        newSubscriptionStatus == SubscriptionStatus.UnlimitedSubscriptionActive) &&
                (oldSubscriptionStatus == SubscriptionStatus.SubscriptionActiveWillBeSuspended ||
                        oldSubscriptionStatus == SubscriptionStatus.SubscriptionActiveHardCanceledExpirationDate)
            ) {
                Logger.d("getNewSubscriptionStatus(): override status = $newSubscriptionStatus with oldSubscriptionStatus = $oldSubscriptionStatus")
                oldSubscriptionStatus
            } else {
                newSubscriptionStatus
            }

        // The new end date type and expiration are saved even when the status is overridden, so
        // the next comparison starts from this ticket.
        ticketRepository.saveSubscriptionStatus(
            SubscriptionStatusParamsDto(
                finalSubscriptionStatus?.toSubscriptionStatusDto(),
                nr.subscriptionInfo?.endDateType?.toEndDateTypeDto(),
                nr.subscriptionExpirationTime
            )
        )
    }

    /**
     * Runs independent checks in order, and each later match overwrites earlier ones, so position
     * sets the priority; null means no rule matched. Usable and unusable tickets use separate rule
     * sets.
     */
    private fun generateNewSubscriptionStatus(
        nr: Ticket,
        currentTimeProvider: KsnInstantProvider,
        oldEndDateType: LicenseEndDateType?,
        newLicenseType: LicenseType?,
        newEndDateType: LicenseEndDateType?,
        newSubscriptionState: LicenseSubscriptionState?,
        oldExpirationTime: Instant,
        newExpirationTime: Instant
    ): SubscriptionStatus? {
        return if (nr.isUsable(currentTimeProvider.now())) {
            Logger.d("getNewSubscriptionStatus(): license valid section ")
            var status: SubscriptionStatus? = null
            // Example for the usable branch: new Limited with state Active, and old Limited with
            // an earlier expiration, sets SubscriptionActive here and then SubscriptionProlonged
            // further down.
            if (newEndDateType == LicenseEndDateType.Limited && (newSubscriptionState == LicenseSubscriptionState.Active || newSubscriptionState == LicenseSubscriptionState.SoftCancelled || oldEndDateType == LicenseEndDateType.Limited || oldEndDateType == LicenseEndDateType.NotDefined)) {
                status = SubscriptionStatus.SubscriptionActive
            }

            if (newEndDateType == LicenseEndDateType.Unlimited && (oldEndDateType == LicenseEndDateType.Unlimited || oldEndDateType == LicenseEndDateType.NotDefined)) {
                status = SubscriptionStatus.UnlimitedSubscriptionActive
            }

            if (newEndDateType == LicenseEndDateType.NotDefined) {
                status = SubscriptionStatus.SubscriptionActiveExpirationDateUnknown
            }

            if (newEndDateType == LicenseEndDateType.Limited && oldEndDateType == newEndDateType && oldExpirationTime < newExpirationTime) {
                status = SubscriptionStatus.SubscriptionProlonged
            }

            if (oldEndDateType == LicenseEndDateType.Limited && newEndDateType == LicenseEndDateType.Unlimited) {
                status = SubscriptionStatus.UnlimitedSubscriptionProlonged
            }

            if (oldEndDateType == LicenseEndDateType.Paused && newEndDateType == LicenseEndDateType.Unlimited) {
                status = SubscriptionStatus.UnlimitedSubscriptionResumed
            }

            // Overrides the active and prolonged results when a limited end date follows an
            // unlimited or paused one, when the limited date moves earlier, or when the
            // subscription is hard cancelled. A soft-cancelled subscription never gets this
            // status.
            if (newEndDateType == LicenseEndDateType.Limited && newSubscriptionState != LicenseSubscriptionState.SoftCancelled && (newSubscriptionState == LicenseSubscriptionState.HardCancelled || oldEndDateType == LicenseEndDateType.Unlimited || oldEndDateType == LicenseEndDateType.Paused || oldEndDateType == LicenseEndDateType.Limited && newExpirationTime < oldExpirationTime)) {
                status = SubscriptionStatus.SubscriptionActiveHardCanceledExpirationDate
            }

            // A paused end date wins over all the end-date rules above it.
            if (newEndDateType == LicenseEndDateType.Paused) {
                status = SubscriptionStatus.SubscriptionActiveWillBeSuspended
            }

            // The grace period has the last word for Subscription and SubscriptionLimit tickets;
            // other types keep the end-date result.
            if (nr.isGracePeriod(currentTimeProvider.now())) {
                if (newLicenseType == LicenseType.Subscription) {
                    status = SubscriptionStatus.SubscriptionInGrace
                } else if (newLicenseType == LicenseType.SubscriptionLimit) {
                    status = SubscriptionStatus.SubscriptionProtectionInGrace
                }
            }
            status
        } else {
            Logger.d("getNewSubscriptionStatus(): license not valid section ")
            var status: SubscriptionStatus? = null
            // For a license that is no longer usable, this rule fires on any of: a limited end
            // date after an unlimited or paused one, a limited date that moved earlier, or any
            // cancel. All of these are reported as hard cancelled.
            if (newEndDateType == LicenseEndDateType.Limited && (oldEndDateType == LicenseEndDateType.Unlimited || oldEndDateType == LicenseEndDateType.Paused || (oldEndDateType == LicenseEndDateType.Limited && newExpirationTime < oldExpirationTime) || newSubscriptionState == LicenseSubscriptionState.HardCancelled || newSubscriptionState == LicenseSubscriptionState.SoftCancelled)) {
                status = SubscriptionStatus.SubscriptionHardCanceled
            }

            if (newSubscriptionState == LicenseSubscriptionState.Paused && newLicenseType == LicenseType.SubscriptionLimit) {
                status = SubscriptionStatus.SubscriptionProtectionSuspended
            }

            // Counts whole days, so the expiry rule below also fires when less than one full day
            // remains.
            val remainedDays = remainingDays(nr, currentTimeProvider.now())
            // Paused and hard-cancelled subscriptions skip this rule and keep the status set
            // above. A soft-cancelled one with no days left ends as expired instead of hard
            // cancelled.
            if (remainedDays <= 0 && newSubscriptionState != LicenseSubscriptionState.Paused && newSubscriptionState != LicenseSubscriptionState.HardCancelled) {
                if (newLicenseType == LicenseType.Subscription) {
                    status = SubscriptionStatus.SubscriptionExpired
                } else if (newLicenseType == LicenseType.SubscriptionLimit) {
                    status = SubscriptionStatus.SubscriptionProtectionExpired
                }
            }
            status
        }
    }

    /**
     * Maps stored DTO values back to domain end date types one to one. The when has no else
     * branch, so a new constant on either side must be added here and in toEndDateTypeDto.
     */
    private fun EndDateTypeDto.mapEndDateType() = when (this) {
        EndDateTypeDto.UNKNOWN -> LicenseEndDateType.Unknown
        EndDateTypeDto.NOT_DEFINED -> LicenseEndDateType.NotDefined
        EndDateTypeDto.UNLIMITED -> LicenseEndDateType.Unlimited
        EndDateTypeDto.LIMITED -> LicenseEndDateType.Limited
        EndDateTypeDto.PAUSED -> LicenseEndDateType.Paused
    }

    private fun LicenseEndDateType.toEndDateTypeDto() = when (this) {
        LicenseEndDateType.Unknown -> EndDateTypeDto.UNKNOWN
        LicenseEndDateType.NotDefined -> EndDateTypeDto.NOT_DEFINED
        LicenseEndDateType.Unlimited -> EndDateTypeDto.UNLIMITED
        LicenseEndDateType.Limited -> EndDateTypeDto.LIMITED
        LicenseEndDateType.Paused -> EndDateTypeDto.PAUSED
    }

    /**
     * One-to-one mapping used when saving; each new SubscriptionStatus constant needs its own DTO
     * entry here.
     */
    private fun SubscriptionStatus.toSubscriptionStatusDto() = when (this) {
        SubscriptionStatus.SubscriptionActive -> SubscriptionStatusDto.SUBSCRIPTION_ACTIVE
        SubscriptionStatus.SubscriptionActiveWillBeSuspended -> SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_WILL_BE_SUSPENDED
        SubscriptionStatus.SubscriptionActiveHardCanceledExpirationDate -> SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_HARD_CANCELED_EXPIRATION_DATE
        SubscriptionStatus.SubscriptionActiveExpirationDateUnknown -> SubscriptionStatusDto.SUBSCRIPTION_ACTIVE_EXPIRATION_DATE_UNKNOWN
        SubscriptionStatus.SubscriptionExpired -> SubscriptionStatusDto.SUBSCRIPTION_EXPIRED
        SubscriptionStatus.SubscriptionInGrace -> SubscriptionStatusDto.SUBSCRIPTION_IN_GRACE
        SubscriptionStatus.SubscriptionProlonged -> SubscriptionStatusDto.SUBSCRIPTION_PROLONGED
        SubscriptionStatus.SubscriptionHardCanceled -> SubscriptionStatusDto.SUBSCRIPTION_HARD_CANCELED
        SubscriptionStatus.SubscriptionProtectionSuspended -> SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_SUSPENDED
        SubscriptionStatus.SubscriptionProtectionInGrace -> SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_IN_GRACE
        SubscriptionStatus.SubscriptionProtectionExpired -> SubscriptionStatusDto.SUBSCRIPTION_PROTECTION_EXPIRED
        SubscriptionStatus.UnlimitedSubscriptionActive -> SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_ACTIVE
        SubscriptionStatus.UnlimitedSubscriptionProlonged -> SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_PROLONGED
        SubscriptionStatus.UnlimitedSubscriptionResumed -> SubscriptionStatusDto.UNLIMITED_SUBSCRIPTION_RESUMED
    }

    // Whole days left until the subscription (or its grace period) ends; infinite for an active unlimited one
    private fun remainingDays(ticket: Ticket, now: Instant): Long {
        // An unusable ticket, or a subscription ticket past its ticket expiration, counts down to
        // the end of its grace period.
        val remainingTime = if (ticket.isUsable(now)) {
            if (!ticket.isSubscriptionBased() || ticket.ticketExpirationTime >= now) {
                if (ticket.isSubscriptionBased()) {
                    val subscriptionInfo = ticket.subscriptionInfo
                    // Only an Active unlimited subscription is infinite, and an Active limited one
                    // counts to its subscription expiration. Any other ticket counts to the grace
                    // end while in grace, and otherwise to the subscription expiration.
                    if (subscriptionInfo?.subscriptionState == LicenseSubscriptionState.Active) {
                        if (subscriptionInfo?.endDateType == LicenseEndDateType.Unlimited) {
                            // An infinite duration converts to Long.MAX_VALUE days, so the expiry
                            // rule never fires for it.
                            Duration.INFINITE
                        } else {
                            ticket.subscriptionExpirationTime - now
                        }
                    } else {
                        (if (ticket.isGracePeriod(now)) ticket.gracePeriodEndTime else ticket.subscriptionExpirationTime) - now
                    }
                } else {
                    (if (ticket.isGracePeriod(now)) ticket.gracePeriodEndTime else ticket.subscriptionExpirationTime) - now
                }
            } else {
                ticket.gracePeriodEndTime - now
            }
        } else {
            // generateNewSubscriptionStatus calls this only for unusable tickets, so from there
            // the result always comes from this branch.
            ticket.gracePeriodEndTime - now
        }
        // Truncates to whole days: 36 hours gives 1 and 20 hours gives 0.
        return remainingTime.toLong(DurationUnit.DAYS)
    }

    /**
     * A null ticket gives Unknown. Otherwise the ticket's status at the current time decides the
     * state, and any status not listed in the when counts as Valid.
     */
    override fun getLicenseState(nr: Ticket?, status: LicenseTicketStatus?): LicenseState {
        if (nr == null) {
            return LicenseState.Unknown
        }

        val currentTime = Instant.fromEpochMilliseconds(ksnTimeControlWrapper.getCurrentTime())
        val coreLicenseStatus = nr.statusAt(currentTime)
        val state = when (coreLicenseStatus) {
            LicenseStatus.GracePeriod -> LicenseState.GracePeriod
            LicenseStatus.ExpiredLicense -> LicenseState.Expired
            LicenseStatus.BlockedLicense -> LicenseState.Blocked
            LicenseStatus.Pause -> LicenseState.Suspended
            else -> LicenseState.Valid
        }

        // a valid license whose ticket must be refreshed is reported as TicketExpired
        if (state == LicenseState.Valid && status == LicenseTicketStatus.RefreshRequired) {
            return LicenseState.TicketExpired
        }
        return state
    }

    /**
     * Returns the code saved by the last successful activate, or null if none was saved.
     */
    override suspend fun getActivationCode(): String? {
        return ticketRepository.getLastActivationCode()?.value
    }

    /**
     * The provider is built even when there is no ticket, holding a null ticket.
     */
    override suspend fun getLicenceInfo(): KsnInstantProvider {
        val nr = licenseFlow.first()
        return KsnInstantProvider(nr, licenseInfoFactory.ksnTimeControlWrapper)
    }

    /**
     * Each call builds a new flow over the stored state, dropping only consecutive duplicates.
     */
    override fun getLicenseStateFlow(): Flow<LicenseState> {
        return ticketRepository.licenseState
            .distinctUntilChanged()
            .onEach { state -> Logger.d("licenseState: $state") }
    }

    override fun getTicketStatusFlow(): Flow<LicenseTicketStatus> {
        return ticketRepository.ticketStatus
            .distinctUntilChanged()
            .onEach { status -> Logger.d("ticketStatus: $status") }
    }

    /**
     * A missing licensing client is reported as a GeneralError result code, not as a failure. An
     * exception from the native call or the reporting step becomes a failed Result.
     */
    override suspend fun refresh(): Result<LicenseRefreshResult> {
        return runCatching {
            val nativeResult = repository.licensing()?.refresh() ?: ResultNative.GeneralError
            val result = nativeResult.toResultCode()
            val refreshResult = LicenseRefreshResult(result)
            // Reporting happens only for the result codes accepted by reportLicenseIfNeed.
            reportLicenseIfNeed(result)
            refreshResult
        }
    }

    /**
     * Only Success or InvalidApplicationVersion gets past this check. The current license is then
     * reported only when the ticket has no tier or a NotDefined tier. A null ticket or a null
     * authService does nothing.
     */
    private suspend fun reportLicenseIfNeed(code: LicenseResultCode) {
        if (code != LicenseResultCode.Success &&
            code != LicenseResultCode.InvalidApplicationVersion) return
        val ticket = licenseFlow.first()
        if (ticket != null) {
            val tier = ticket.saasInfo.tier
            if (tier == null || tier == SaasTier.NotDefined) {
                authService?.reportCurrentLicense()
            }
        }
    }

    override suspend fun requestBinding(activationCode: String): SignedBinding? {
        // A missing provider, a failed request or an ErrorResult8 all give null, so activation and
        // simulation continue without a binding.
        val binding = signedBindingProvider?.requestUserLicenseSignedBinding(activationCode)?.getOrNull()
        return when (binding) {
            is SignInResult -> SignedBinding(binding.signedBinding)
            is ErrorResult8, null -> null
        }
    }

    override suspend fun requestDisToken(): String? {
        // A missing provider, a failed request or a DisTokenError all give null.
        val provider = disTokenProvider ?: return null
        return when (val result = provider.getDisToken().getOrNull()) {
            is DisTokenSuccess -> result.token
            is DisTokenError, null -> null
        }
    }

    override suspend fun simulate(
        activationCode: String, signedBinding: SignedBinding?
    ): Result<LicenseSimulationResult> {
        // A binding passed in is used as is, and one is requested for this code only when it is
        // null. The token is requested either way.
        val actualBinding = signedBinding ?: requestBinding(activationCode)
        val disToken = requestDisToken()
        // error() throws IllegalStateException, which runCatching turns into a failed Result, as
        // it does any exception from the native call.
        val simulation = runCatching {
            repository.licensing()
                ?.simulate(
                    activationCode,
                    Locale.getDefault().country,
                    disToken,
                    actualBinding?.value
                )?.let { result ->
                    SimulationResponse(result.result, result.checkInfo)
                } ?: error("no license client created")
        }
        // Simulation only reports and saves nothing: no ticket, status or code. With key info
        // present, the ticket is treated as Actual, so its state depends on the license alone.
        // Without key info, Unknown values accompany the native result code.
        return simulation.mapCatching { response ->
            val keyInfo = response.checkInfo?.keyInfoNative
            if (keyInfo != null) {
                val ticket = ticketFactory.fromCheckInfo(response.checkInfo)
                val status = LicenseTicketStatus.Actual
                val simulationResult = LicenseSimulationResult(
                    response.resultNative.toResultCode(),
                    ticket,
                    status,
                    getLicenseState(ticket, status)
                )
                Logger.i("LicenseActivationInteractorImpl::simulate result: $simulationResult")
                simulationResult
            } else {
                LicenseSimulationResult(
                    response.resultNative.toResultCode(),
                    null,
                    LicenseTicketStatus.Unknown,
                    LicenseState.Unknown
                )
            }
        }
    }

    /**
     * The licensing client has no renewal call, so no renewal is made: the request fails as an
     * activation without a licensing client does, and the renewal screen shows its error.
     */
    override suspend fun renewActivation(action: String, params: List<Pair<Any?, Any?>>): LicenseCheckResult =
        throw IllegalStateException("no license renewal in the licensing client")

    /**
     * The steps run in this order: get the binding and token, activate natively, save the result
     * code, publish the new check info and code on success, then report.
     */
    override suspend fun activate(
        activationCode: String, signedBinding: SignedBinding?
    ): Result<LicenseCheckResult> {
        val actualBinding = signedBinding ?: requestBinding(activationCode)
        val disToken = requestDisToken()
        // Failures from the native call are captured as a failed Result, but cancellation is
        // rethrown so the calling coroutine still stops.
        val nativeResult = try {
            repository.licensing()
                ?.activate(
                    activationCode,
                    Locale.getDefault().country,
                    disToken,
                    actualBinding?.value
                )?.let { Result.success(ActivationResponse(it)) }
                ?: Result.failure(IllegalStateException("no license client created"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // A failed call passes its exception on unchanged, and no result code is saved in that
        // case.
        return if (nativeResult.isFailure) {
            Result.failure(nativeResult.exceptionOrNull()!!)
        } else {
            runCatching {
                val response = nativeResult.getOrThrow()
                val state = response.result.toResultCode()
                // Saved for every response, whether it succeeded or not.
                ticketRepository.saveLastActivationResult(state)
                if (state == LicenseResultCode.Success) {
                    // Reads the newly active license and emits its check info. That value reaches
                    // licenseFlow and, through the collector started in init, updates the stored
                    // status, state and subscription status.
                    val checkInfo = repository.licensing()?.getActiveLicense()
                        ?.checkInfo
                    repository.checkInfoFlow.tryEmit(checkInfo)
                    // Only a successful activation replaces the stored code that getActivationCode
                    // returns.
                    ticketRepository.saveLastActivationCode(activationCode)
                }
                reportLicenseIfNeed(state)
                LicenseCheckResult(state)
            }
        }
    }

    /**
     * Sets the ticket status first. A None license type gives Unknown. Otherwise RefreshRequired
     * applies once the current time reaches the ticket expiration (equal times count), then
     * RefreshRecommended if requested, else Actual. State and subscription status then follow from
     * the same ticket.
     */
    override suspend fun updateLicenseInfo(nr: Ticket?, recommendRefresh: Boolean) {
        Logger.i("updateTicketStatus: called")
        if (nr != null) {
            val newStatus = if (nr.licenseType == LicenseType.None) {
                LicenseTicketStatus.Unknown
            } else {
                val currentTime =
                    Instant.fromEpochMilliseconds(ksnTimeControlWrapper.getCurrentTime())
                if (currentTime >= nr.ticketExpirationTime) LicenseTicketStatus.RefreshRequired
                else if (recommendRefresh) {
                    LicenseTicketStatus.RefreshRecommended
                } else LicenseTicketStatus.Actual
            }
            Logger.i("updateTicketStatus: saving $newStatus")
            ticketRepository.saveTicketStatus(newStatus)
        } else {
            Logger.i("updateTicketStatus: called without ticket, fall to UNKNOWN")
            ticketRepository.saveTicketStatus(LicenseTicketStatus.Unknown)
        }
        // Runs after the status is saved, because updateLicenseState reads the ticket status flow.
        updateLicenseState(nr)
        updateSubscriptionStatus(nr)
    }

    companion object {
        private val TAG = LicenseActivationInteractor::class.simpleName
    }
}
