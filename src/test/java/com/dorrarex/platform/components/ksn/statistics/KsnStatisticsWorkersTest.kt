package com.dorrarex.platform.components.ksn.statistics

import android.provider.Settings
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import java.time.LocalDate
import java.time.ZoneOffset
import androidx.datastore.preferences.core.edit
import androidx.work.ListenableWorker.Result
import com.dorrarex.platform.components.common.coroutines.CoroutinesDiConnectionModule
import com.dorrarex.platform.components.common.work.BackgroundMain
import com.dorrarex.platform.components.common.work.runWorker
import com.dorrarex.platform.components.common.deviceinfo.ComponentsDeviceInfoDiConnectionModule
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.ksn.statistics.data.DefaultKsnStatisticsDataStore
import com.dorrarex.platform.components.ksn.statistics.domain.DefaultKsnQ2StatisticsInteractor
import com.dorrarex.platform.components.ksn.statistics.domain.KsnQ2Worker
import com.dorrarex.platform.components.ksn.statistics.domain.lin.KsnLinWorker
import com.dorrarex.platform.components.ksn.statistics.domain.lin.LicenseStatisticsInteractorImpl
import com.dorrarex.platform.wrappers.ksn.statistics.DefaultKsnStatisticsWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.ShadowDefaultKsnStatisticsWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.lin.KsnStatisticsLinWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.lin.ShadowKsnStatisticsLinWrapper
import com.dorrarex.platform.wrappers.ksn.statistics.locator.KsnStatisticsModuleConfigurator
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.discovery.di.WrappersKsnDiscoveryDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.statistics.di.WrappersKsnStatisticsDiConnectionModule
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorrarex.platform.components.ksn.statistics.domain.lin.KsnLinService
import com.dorrarex.platform.wrappers.ksn.core.time.control.KsnTimeControlWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import unnamed.ServiceRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindInstance
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CoroutineDispatchers
import unnamed.DeviceInfoConfiguration
import unnamed.HardwareIdProvider
import unnamed.InstallationSourceProvider
import unnamed.KsnQ2StatisticsInteractor
import unnamed.KsnStatisticsAdapter
import unnamed.KsnStatisticsConfiguration
import unnamed.KsnStatisticsInteractorImpl
import unnamed.KsnStatisticsModule
import unnamed.LicenseStatisticsInteractor
import unnamed.LocatorModule
import unnamed.MykAcceptanceFact
import unnamed.PartnerAdditionalInfo
import unnamed.ServiceLocatorProvider

/**
 * The statistics go through KSN to the statistics network: the app's start sends the licence
 * record (LIN, on by default), Q2 only while switched on.
 */
@RunWith(RobolectricTestRunner::class)
class KsnStatisticsWorkersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val configuration = KsnStatisticsConfiguration(
        workDirectory = app.filesDir, ksnLinInterval = 1.days, applicationLocale = { "de-DE" },
        installationTimeProvider = { Instant.parse("2024-03-05T06:07:08Z") },
        acceptanceFacts = flowOf(listOf(MykAcceptanceFact("eula", Instant.fromEpochMilliseconds(1000), true, "1.0"))),
        isKsnUserInfoStatisticAllowed = { true }, installationSourceProviderProvider = null, defaultLicenseIdProvider = { null }
    )
    private val dispatchers = CoroutineDispatchers(BackgroundMain, Dispatchers.Default, Dispatchers.IO)
    private val store = DefaultKsnStatisticsDataStore(configuration, dispatchers)
    private val locator = object : ServiceLocatorProvider {
        override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
    }
    private val statisticsWrapper = DefaultKsnStatisticsWrapper(KsnStatisticsModule(locator))
    private val settings = KsnStatisticsInteractorImpl(store)

    @Before
    fun networkReceivedNothing() {
        ShadowKsnStatisticsLinWrapper.received.clear()
        ShadowDefaultKsnStatisticsWrapper.received.clear()
    }

    private fun licenceStatistics(): LicenseStatisticsInteractor {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val deviceInfo = ComponentsDeviceInfoDiConnectionModule(
            DeviceInfoConfiguration(app.filesDir) { null }, AndroidDiConnectionModule { app }, CoroutinesDiConnectionModule(mainDispatcher = BackgroundMain)
        )
        val hardwareIdProvider = DI { importOnce(deviceInfo.module, deviceInfo.allowOverride) }.direct.instance<HardwareIdProvider>()
        return LicenseStatisticsInteractorImpl(
            null, configuration, KsnStatisticsLinWrapper(LocatorModule(locator)), KsnStatisticsAdapter(statisticsWrapper),
            InstallationSourceProvider(app), hardwareIdProvider, null, null, settings
        )
    }

    @Test
    fun theAppsStartSendsTheLicenceRecord() {
        TestVault.startApp()

        TestVault.await { ShadowKsnStatisticsLinWrapper.received.isNotEmpty() }
        val record = ShadowKsnStatisticsLinWrapper.received.first()
        // The app's localization, and the day the package was installed (today), in UTC.
        assertEquals(app.getString(R.string.privacy_policy_locale_en), record.fullLocalization)
        val today = LocalDate.now(ZoneOffset.UTC)
        assertEquals(listOf(today.year, today.monthValue, today.dayOfMonth), record.installDate.take(3))
        assertEquals(1623L, record.realAppId)
    }

    @Test
    fun theLinServiceSchedulesTheWorkerAndSendsTheLicenceState() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val service = KsnLinService(
            app, KsnTimeControlWrapper(LocatorModule(locator)), configuration, licenceStatistics(), null, settings, store, dispatchers
        )

        // Started as the service registry starts the components' services; LIN is on by default.
        ServiceRegistry(setOf(service)).start()

        runBlocking { withTimeout(10_000) { while (ShadowKsnStatisticsLinWrapper.received.isEmpty()) delay(100) } }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("KsnLinWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        service.scope.cancel()
    }

    @Test
    fun q2IsSentOnlyWhileSwitchedOn() {
        val q2 = DefaultKsnQ2StatisticsInteractor(statisticsWrapper, settings)
        val bindings: DI.MainBuilder.() -> Unit = { bindInstance<KsnQ2StatisticsInteractor> { q2 } }

        assertEquals(Result.failure(), runWorker(app, bindings, ::KsnQ2Worker))
        assertEquals(0, ShadowDefaultKsnStatisticsWrapper.received.size)

        runBlocking { store.dataStore.edit { it[DefaultKsnStatisticsDataStore.statisticsInfoKey] = """[{"type":"0","enabled":true}]""" } }

        assertEquals(Result.success(), runWorker(app, bindings, ::KsnQ2Worker))
        assertEquals(1, ShadowDefaultKsnStatisticsWrapper.received.size)
    }

    @Test
    fun aSuppliedPartnerInfoReachesTheConfigurator() {
        val deviceInfo = ComponentsDeviceInfoDiConnectionModule(
            DeviceInfoConfiguration(app.filesDir) { null }, AndroidDiConnectionModule { app }, CoroutinesDiConnectionModule(mainDispatcher = BackgroundMain)
        )
        val core = WrappersCoreDiConnectionModule({ error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, { error("unused") }, deviceInfo)
        val ksnCore = WrappersKsnCoreDiConnectionModule(core, null) { error("unused") }
        val discovery = WrappersKsnDiscoveryDiConnectionModule(core, ksnCore) { error("unused") }
        val statistics = WrappersKsnStatisticsDiConnectionModule(core, ksnCore, discovery) { PartnerAdditionalInfo() }

        assertNotNull(DI { importOnce(statistics.module, statistics.allowOverride) }.direct.instance<KsnStatisticsModuleConfigurator>())
    }
}
