package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.data.LicenseDataStoreImpl
import com.dorrarex.platform.components.licensing.data.LicenseTicketRepositoryImpl
import com.dorrarex.platform.components.licensing.domain.models.LicenseTicketStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.KPCBoundState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseFunctionalMode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseState
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseStatus
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseType
import com.dorrarex.platform.components.licensing.domain.models.licensing.SaasTier
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper
import com.dorrarex.platform.wrappers.licensing.core.LicensingFactoryNative
import com.dorrarex.platform.wrappers.licensing.core.ShadowLicensingNative
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import androidx.datastore.preferences.core.edit
import com.dorrarex.platform.components.licensing.data.model.dto.SubscriptionStatusParamsDto
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketRawDto
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import unnamed.DispatchersProvider
import unnamed.KsnTimeControlHolder
import unnamed.LicenseEntry
import unnamed.LicenseInfoMapper
import unnamed.LicenseScenarioDetails
import unnamed.LicensingCoreConfiguration
import unnamed.LicensingProviderImpl
import unnamed.LocatorModule
import unnamed.NativeCoreModule
import unnamed.SaasInfo
import unnamed.ServiceLocatorProvider
import unnamed.SubscriptionStatusFactory
import unnamed.Ticket

/**
 * Activation through the licence interactor: codes are refused, and the licence stays free; the
 * start's licence service migrates a ticket an older version left and clears it.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseActivationInteractorTest {

    private val locator = object : ServiceLocatorProvider {
        override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
    }
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    }
    private val repository = LicensingProviderImpl(
        LicensingFactoryNative(
            NativeCoreModule(locator),
            LicensingCoreConfiguration(1, 2, "https://127.0.0.1", "install", "1.0", "en")
        )
    )
    private val clock = KsnTimeControlWrapper(LocatorModule(locator))
    private val context = RuntimeEnvironment.getApplication()
    private val tickets = LicenseTicketRepositoryImpl(LicenseDataStoreImpl({ File(context.filesDir, "license.preferences_pb") }, dispatchers))
    private val interactor = LicenseActivationInteractor(
        context, repository, null, tickets, null, null, null, clock,
        emptySet(), KsnTimeControlHolder(clock), LicenseInfoMapper, SubscriptionStatusFactory(), dispatchers
    )

    @Test
    fun activationCodesAreRefusedAndTheLicenceStaysFree() = runBlocking {
        val server: ShadowLicensingNative = Shadow.extract(repository.licensing())

        assertEquals(LicenseResultCode.InvalidActivationCodeFormat, interactor.activate("", null).getOrThrow().resultCode)
        assertEquals(LicenseResultCode.InvalidActivationCodeFormat, interactor.activate("ABCDE-12345", null).getOrThrow().resultCode)
        assertTrue(server.sentCodes.isEmpty())

        assertEquals(LicenseResultCode.ActivationCodeIsNotFound, interactor.activate("ABCDE-12345-FGHIJ-67890", null).getOrThrow().resultCode)
        assertEquals(listOf("ABCDE-12345-FGHIJ-67890"), server.sentCodes)

        assertNull(interactor.getActivationCode())
        assertNull(interactor.getLicenceInfo().timeSource)
        assertEquals(LicenseState.Unknown, interactor.getLicenseStateFlow().first())
        assertEquals(LicenseResultCode.InvalidRequest, interactor.refresh().getOrThrow().resultCode)
    }

    @Test
    fun anExpiredTrialStaysExpiredWhenItsTicketIsOld() = runBlocking {
        val past = Instant.fromEpochMilliseconds(1_000L)
        val expiredTrial = Ticket(
            LicenseType.Trial, "id", "1", "1", "hid", LicenseStatus.ExpiredLicense, past, past,
            KPCBoundState.NeverBeenBound, null, past, LicenseFunctionalMode.NoUpdates,
            LicenseFunctionalMode.NoUpdates, past, listOf(LicenseEntry(LicenseStatus.ExpiredLicense, null)),
            null, null, 0, "", false, emptyList(), 0, emptyList(), SaasInfo(SaasTier.NotDefined),
            LicenseScenarioDetails(false)
        )

        interactor.updateLicenseInfo(expiredTrial, false)

        assertEquals(LicenseTicketStatus.RefreshRequired, interactor.getTicketStatusFlow().first())
        assertEquals(LicenseState.Expired, interactor.getLicenseStateFlow().first())
        assertFalse(interactor.isActiveTrialNow(expiredTrial))
    }

    @Test
    fun theStartMigratesAnOlderVersionsTicketAndClearsIt() = runBlocking {
        val store = tickets.licenseDataStore as LicenseDataStoreImpl
        val part = """{"CompressionType":"0","Data":"AQI=","SigningMode":"0"}"""
        store.dataStore.edit {
            it[LicenseDataStoreImpl.TICKET_KEY] = store.json.encodeToString(TicketRawDto(part, part, 0))
            it[LicenseDataStoreImpl.TICKET_NOTIFICATIONS_KEY] = setOf("renewal")
            it[LicenseDataStoreImpl.LAST_ACTIVATION_CODE_KEY] = "ABCDE-12345-FGHIJ-67890"
        }
        tickets.saveSubscriptionStatus(SubscriptionStatusParamsDto(null, null, Instant.fromEpochMilliseconds(1_000L)))

        LicenseService(repository, tickets, dispatchers).execute()

        val left = withTimeout(5_000) { store.dataStore.data.first { it[LicenseDataStoreImpl.TICKET_KEY] == null } }
        assertNull(left[LicenseDataStoreImpl.TICKET_NOTIFICATIONS_KEY])
        assertNull(left[LicenseDataStoreImpl.SUBSCRIPTION_STATUS_PARAMS_KEY])
        assertEquals("ABCDE-12345-FGHIJ-67890", tickets.getLastActivationCode()?.value)
    }
}
