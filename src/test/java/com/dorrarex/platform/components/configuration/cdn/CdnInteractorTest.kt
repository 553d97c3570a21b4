package com.dorrarex.platform.components.configuration.cdn

import androidx.work.WorkManager
import com.dorrarex.passwordmanager.domain.platform.CdnDefaultsProvider
import com.dorrarex.platform.components.configuration.cdn.data.CdnDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnDefaultsRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl
import com.dorrarex.platform.components.configuration.cdn.models.CdnValue.Source
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CdnValue
import unnamed.CertificatesProviderImpl
import unnamed.CommonNetworkConfiguration
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider
import unnamed.FetchCompleted
import unnamed.FetchSkipped
import unnamed.HttpClientDependencies
import unnamed.NativeCoreModule4
import unnamed.NoOpBundleRestorer
import unnamed.ServiceLocatorProvider
import unnamed.SourceHolder4

/** J67: the remote configuration fetched from a CDN on this machine and its flags read, per region, over the shipped defaults. */
@RunWith(RobolectricTestRunner::class)
class CdnInteractorTest {
    private var requests = 0
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/1.0.0/remoteConfigCDN.json") { exchange ->
            requests++
            val body = """[{"featureFlag":"gplay_issue_banner","values":[{"value":"hidden","regions":[]},{"value":"visible","regions":["DE"]}]}]"""
                .toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop(0)

    private fun interactor(path: String): CdnInteractorImpl {
        val base = "http://127.0.0.1:${server.address.port}/"
        val configuration = ComponentsCdnConfiguration(
            1.days, base + path, context.filesDir, CdnDefaultsProvider(context), flowOf(Locale("de", "DE")), base
        )
        val locator = object : ServiceLocatorProvider {
            override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
        }
        val http = HttpClientDependencies(
            CommonNetworkConfiguration(), CertificatesProviderImpl(context), SourceHolder4(NativeCoreModule4(locator)), dispatchers
        )
        val analytics = NoOpBundleRestorer()
        return CdnInteractorImpl(
            configuration, CdnDataStoreImpl(configuration, context, dispatchers), CdnRepositoryImpl(configuration, analytics, http),
            CdnDefaultsRepositoryImpl(configuration, dispatchers), dispatchers, analytics, { WorkManager.getInstance(context) }
        )
    }

    @Test
    fun flagsAreFetchedOnceADayAndReadForTheRegion() = runBlocking {
        val interactor = interactor("1.0.0/remoteConfigCDN.json")

        assertEquals(FetchCompleted, interactor.fetchAndActivate(false).getOrThrow())
        assertEquals(CdnValue("visible", Source.REMOTE), interactor.getValue("gplay_issue_banner").getOrThrow())
        assertEquals(FetchSkipped, interactor.fetchAndActivate(false).getOrThrow())
        assertEquals(1, requests)
    }

    @Test
    fun aMissingFileIsAFailedFetch() = runBlocking {
        assertTrue(interactor("1.0.0/missing.json").fetchAndActivate(true).isFailure)
    }
}
