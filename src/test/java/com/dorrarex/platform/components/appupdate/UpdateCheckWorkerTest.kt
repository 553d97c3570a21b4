package com.dorrarex.platform.components.appupdate

import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import com.dorrarex.passwordmanager.domain.platform.CdnDefaultsProvider
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import com.dorrarex.platform.components.appupdate.impl.data.network.AppUpdateEndpointImpl
import com.dorrarex.platform.components.appupdate.impl.data.repository.AppUpdateRepositoryImpl
import com.dorrarex.platform.components.appupdate.impl.presentation.work.UpdateCheckWorker
import com.dorrarex.platform.components.common.work.runWorker
import com.dorrarex.platform.components.configuration.cdn.CdnServer
import com.dorrarex.platform.components.configuration.cdn.data.CdnDefaultsRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnResourcesDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnResourcesInteractorImpl
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.io.File
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.bindInstance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppUpdateConfiguration
import unnamed.AppUpdateRepository
import unnamed.CdnUrls
import unnamed.CertificatesProviderImpl
import unnamed.CommonNetworkConfiguration
import unnamed.ComponentsCdnConfiguration
import unnamed.DispatchersProvider
import unnamed.HttpClientDependencies
import unnamed.NativeCoreModule4
import unnamed.NoOpBundleRestorer
import unnamed.ServiceLocatorProvider
import unnamed.SourceHolder4

/** J66: the update check worker finds an update in the update file the CDN serves and keeps it to offer; none newer, nothing kept. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = File(app.cacheDir, "cdn")
    private val cdn = CdnServer(root, port = 0).also { System.setProperty("cdn.server", it.baseUrl) }
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }

    @After
    fun stop() {
        cdn.close()
        System.clearProperty("cdn.server")
    }

    /** The CDN's resources list, the update file naming [version] and the APK it points at. */
    private fun serve(version: String) {
        File(root, "raw").mkdirs()
        File(root, "update").mkdirs()
        File(root, "info.json").writeText("""[{"id":"updaterCDN.json","version":1,"type":"raw"}]""")
        File(root, "raw/updaterCDN.json").writeText("""{"url":"${cdn.baseUrl}update/app.apk","version":$version,"required":false}""")
        File(root, "update/app.apk").writeBytes(ByteArray(1000))
    }

    /** Runs the check with the app's update classes joined as its container joins them; returns what it kept to offer. */
    private fun check(): Pair<Result, AppVersion?> {
        val base = CdnUrls.createBaseUrlBuilder(app).toString()
        val cdnConfiguration = ComponentsCdnConfiguration(
            1.days, base + "1.0.0/remoteConfigCDN.json", app.filesDir, CdnDefaultsProvider(app), flowOf(Locale("de", "DE")), base
        )
        val locator = object : ServiceLocatorProvider {
            override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
        }
        val http = HttpClientDependencies(
            CommonNetworkConfiguration(), CertificatesProviderImpl(app), SourceHolder4(NativeCoreModule4(locator)), dispatchers
        )
        val analytics = NoOpBundleRestorer()
        val resources = CdnResourcesInteractorImpl(
            cdnConfiguration, CdnResourcesDataStoreImpl(cdnConfiguration, dispatchers), CdnRepositoryImpl(cdnConfiguration, analytics, http),
            CdnDefaultsRepositoryImpl(cdnConfiguration, dispatchers), dispatchers, analytics, { WorkManager.getInstance(app) }
        )
        val configuration = AppUpdateConfiguration({ _ -> true }, "updaterCDN", app.filesDir, app.cacheDir, 7.days, 1.days)
        val store = AppUpdateDataStore(configuration, dispatchers)
        val repository = AppUpdateRepositoryImpl(AppUpdateEndpointImpl(configuration, resources), http)

        val result = runWorker(app, {
            bindInstance<AppUpdateRepository> { repository }
            bindInstance { store }
            bindInstance { configuration }
            bindInstance<DispatchersProvider> { dispatchers }
        }, ::UpdateCheckWorker)
        return result to runBlocking { store.observeLatestUpdateInfo().first() }?.version
    }

    @Test
    fun aNewerServedVersionIsKeptToOffer() {
        serve("""{"major":99,"minor":0}""")

        assertEquals(Result.success() to AppVersion(99, 0), check())
    }

    @Test
    fun noNewerVersionKeepsNothing() {
        serve("""{"major":1,"minor":0}""")

        val (result, offered) = check()
        assertEquals(Result.success(), result)
        assertNull(offered)
    }
}
