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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.kodein.di.bindInstance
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

/** J67: the remote configuration fetched from a CDN on this machine, its flags read per region over the shipped defaults, and the resources it lists downloaded. */
@RunWith(RobolectricTestRunner::class)
class CdnInteractorTest {
    /** The CDN replacement on an ephemeral port; the setting points the app at it. */
    private val cdn = CdnServer(port = 0).also { System.setProperty("cdn.server", it.baseUrl) }
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        cdn.close()
        System.clearProperty("cdn.server")
    }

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

    @Test
    fun flagsAreFetchedOnceADayAndReadForTheRegion() = runBlocking {
        val interactor = interactor("1.0.0/remoteConfigCDN.json")

        assertEquals(ListenableWorker.Result.success(), runWorker(context, { bindInstance<CdnInteractor> { interactor } }, ::CdnWorker))
        // getValue waits for the first stored flags, so a fetch that stored none times out here.
        assertEquals(CdnValue("visible", Source.REMOTE), withTimeout(10_000) { interactor.getValue("gplay_issue_banner") }.getOrThrow())
        cdn.close()
        assertEquals(FetchSkipped, interactor.fetchAndActivate(false).getOrThrow())
    }

    @Test
    fun aMissingFileIsAFailedFetch() = runBlocking {
        assertTrue(interactor("1.0.0/missing.json").fetchAndActivate(true).isFailure)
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
