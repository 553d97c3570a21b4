package com.dorrarex.platform.components.configuration.cdn

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.dorrarex.passwordmanager.domain.platform.CdnDefaultsProvider
import com.dorrarex.platform.components.configuration.cdn.data.CdnDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnResourcesDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnDefaultsRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnRepositoryImpl
import com.dorrarex.platform.components.common.work.runWorker
import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnWorker
import com.dorrarex.platform.components.configuration.cdn.domain.CdnResourcesInteractorImpl
import com.dorrarex.platform.components.configuration.cdn.models.CdnValue.Source
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.io.File
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.annotation.Config
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import java.util.concurrent.Executors
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.EulaState
import unnamed.CdnInteractor
import unnamed.CdnUrls
import unnamed.CdnValue
import unnamed.CertificatesProviderImpl
import unnamed.CommonNetworkConfiguration
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider
import unnamed.FetchSkipped
import unnamed.HttpClientDependencies
import unnamed.NativeCoreModule4
import unnamed.NoOpBundleRestorer
import unnamed.ResourcesFetched
import unnamed.ServiceLocatorProvider
import unnamed.SourceHolder4

/** The remote configuration fetched from a CDN on this machine as the app's start schedules it, its flag read for the region, and the resources it lists downloaded. */
@RunWith(RobolectricTestRunner::class)
class CdnInteractorTest {
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }
    private val context = RuntimeEnvironment.getApplication()

    private val analytics = NoOpBundleRestorer()

    private fun configuration(path: String) = ComponentsCdnConfiguration(
        1.days, CdnUrls.createBaseUrlBuilder(context).append(path).toString(), context.filesDir,
        CdnDefaultsProvider(context), flowOf(Locale("de", "DE")), CdnUrls.createBaseUrlBuilder(context).toString()
    )

    private fun repository(configuration: ComponentsCdnConfiguration): CdnRepositoryImpl {
        val locator = object : ServiceLocatorProvider {
            override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
        }
        val http = HttpClientDependencies(
            CommonNetworkConfiguration(), CertificatesProviderImpl(context), SourceHolder4(NativeCoreModule4(locator)), dispatchers
        )
        return CdnRepositoryImpl(configuration, analytics, http)
    }

    private fun interactor(path: String): CdnInteractorImpl {
        val configuration = configuration(path)
        return CdnInteractorImpl(
            configuration, CdnDataStoreImpl(configuration, context, dispatchers), repository(configuration),
            CdnDefaultsRepositoryImpl(configuration, dispatchers), dispatchers, analytics, { WorkManager.getInstance(context) }
        )
    }

    /**
     * Once the wizard's licence agreement is accepted, the app's start schedules the fetch;
     * WorkManager's run of the worker, in the app's container, fetches the flags, and the app reads
     * the one the CDN serves as visible for the region.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    fun theStartsScheduledFetchServesTheFlagForTheRegion() {
        TestVault.startApp()
        ((DependencyProvider.main() as AppComponent).eulaState.get() as EulaState).setEulaAccepted()
        val work = WorkManager.getInstance(context)
        TestVault.await { work.getWorkInfosForUniqueWork("CdnRemoteConfigWork").get().isNotEmpty() }

        // Off the main thread, which the app's stores post to.
        val di = BaseKpmApplication.from(context).di
        val run = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { runWorker(context, { extend(di) }, ::CdnWorker) }
        TestVault.await { run.isDone }
        assertEquals(ListenableWorker.Result.success(), run.get())
        // getValue waits for the fetched flags, so a run that fetched none times out here.
        val cdnInteractor = di.direct.instance<CdnInteractor>()
        val value = runBlocking { withTimeout(10_000) { cdnInteractor.getValue("gplay_issue_banner") } }
        assertEquals(CdnValue("visible", Source.REMOTE), value.getOrThrow())
        // A second fetch within the day (the interval) is skipped.
        val again = Executors.newSingleThreadExecutor().submit<Result<Any>> { runBlocking { cdnInteractor.fetchAndActivate(false) } }
        TestVault.await { again.isDone }
        assertEquals(FetchSkipped, again.get().getOrThrow())
    }

    companion object {
        @JvmField
        @ClassRule
        val cdn = AppCdn()
    }

    @Test
    fun aMissingFileIsAFailedFetch() = runBlocking {
        assertTrue(interactor("1.0.0/missing.json").fetchAndActivate(true).isFailure)
    }

    /** After a restart within the interval, the skipped fetch serves the flags fetched before. */
    @Test
    fun aSkippedFetchServesTheStoredFlag() = runBlocking {
        val configuration = configuration("1.0.0/remoteConfigCDN.json")
        val store = CdnDataStoreImpl(configuration, context, dispatchers)
        val interactor = {
            CdnInteractorImpl(
                configuration, store, repository(configuration), CdnDefaultsRepositoryImpl(configuration, dispatchers),
                dispatchers, analytics, { WorkManager.getInstance(context) }
            )
        }
        interactor().fetchAndActivate(true).getOrThrow()

        val restarted = interactor()
        assertEquals(FetchSkipped, restarted.fetchAndActivate(false).getOrThrow())
        val value = withTimeout(10_000) { restarted.getValue("gplay_issue_banner") }
        assertEquals(CdnValue("visible", Source.REMOTE), value.getOrThrow())
    }

    @Test
    fun resourcesTheCdnListsAreDownloaded() = runBlocking {
        val configuration = configuration("1.0.0/remoteConfigCDN.json")
        val resources = CdnResourcesInteractorImpl(
            configuration, CdnResourcesDataStoreImpl(configuration, dispatchers), repository(configuration),
            CdnDefaultsRepositoryImpl(configuration, dispatchers), dispatchers, analytics, { WorkManager.getInstance(context) }
        )

        assertEquals(ResourcesFetched, resources.fetchResourcesAndActivate(true).getOrThrow())
        assertEquals(File("stubs/cdn/raw/updaterCDN.json").readText(), File(context.filesDir, "raw/updaterCDN.json").readText())
    }
}
