package com.dorrarex.platform.components.appupdate

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.domain.platform.CdnDefaultsProvider
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.appupdate.impl.data.datastore.AppUpdateDataStore
import com.dorrarex.platform.components.appupdate.impl.data.network.AppUpdateEndpointImpl
import com.dorrarex.platform.components.appupdate.impl.data.repository.AppUpdateRepositoryImpl
import com.dorrarex.platform.components.appupdate.impl.presentation.receiver.ApkInstallStateReceiver
import com.dorrarex.platform.components.appupdate.impl.presentation.work.UpdateCheckWorker
import com.dorrarex.platform.components.common.work.runWorker
import com.dorrarex.platform.components.configuration.cdn.AppCdn
import com.dorrarex.platform.components.configuration.cdn.data.CdnDefaultsRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnRepositoryImpl
import com.dorrarex.platform.components.configuration.cdn.data.CdnResourcesDataStoreImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnResourcesInteractorImpl
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.io.File
import java.nio.file.Files
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.bindInstance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.shadows.ShadowStatFs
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

/**
 * The check the app's start schedules finds the CDN's newer version, the main screen offers it,
 * its download runs and the installer gets the package; none newer, nothing kept.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    /** The screens closed and their last frames drawn, so that no frame stays scheduled for the next test's app. */
    @After
    fun closeScreens() {
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** The CDN's files as this build ships them, the update files naming [version] and this server's address. */
    private fun serve(version: String) {
        File("stubs/cdn").copyRecursively(cdn.root, overwrite = true)
        for (name in listOf("updaterCDN.json", "android8updaterCDN.json")) {
            File(cdn.root, "raw/$name").writeText("""{"url":"${cdn.server.baseUrl}update/app.apk","version":$version,"required":false}""")
        }
    }

    /**
     * The phone as its user has it: online, room on its storage, installs from this app allowed, the
     * app installed signed (and the downloaded package signed alike).
     */
    private fun device() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000)
        val packages = shadowOf(app.packageManager)
        packages.setCanRequestPackageInstalls(true)
        val signing = SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(byteArrayOf(1, 2, 3, 4)))) }
        packages.getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        val download = File(app.cacheDir, "app_update/app_update.tmp").path
        packages.setPackageArchiveInfo(download, PackageInfo().apply { packageName = app.packageName; signingInfo = signing })
        // Frames at their pace, so that waiting on the main thread ends while the sheet animates.
        ShadowChoreographer.setPaused(true)
    }

    /** Taps the button tagged [tag] once a window (the sheet draws in its own) shows it. */
    private fun tap(tag: String) {
        fun roots(view: View): List<RootForTest> =
            if (view is RootForTest) listOf(view) else (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { roots((view as ViewGroup).getChildAt(it)) }
        var button: (() -> Boolean)? = null
        TestVault.await {
            button = WindowManagerGlobal.getInstance().windowViews.flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config }
                ?.config?.get(SemanticsActions.OnClick)?.action
            button != null
        }
        button!!()
    }

    @Test
    fun theOfferedUpdateIsDownloadedAndHandedToTheInstaller() {
        serve("""{"major":99,"minor":0}""")
        device()
        TestVault.open()
        // The first screen starts the update component, which schedules the check; WorkManager runs it.
        screens += Robolectric.buildActivity(Activity::class.java).setup()
        screens += Robolectric.buildActivity(MainActivity::class.java).setup()

        // The main screen's offer: Update, then Download, which WorkManager runs.
        tap("install_button")
        tap("download_button")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val installLabel = app.getString(R.string.platform__app_update__str_action_install)
        var install: Notification.Action? = null
        TestVault.await { notifications.allNotifications.flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title.toString() == installLabel }.also { install = it } != null }
        // The downloaded notice's Install: the package goes to the installer, which commits it.
        install!!.actionIntent.send()
        val installer = app.packageManager.packageInstaller
        TestVault.await { shadowOf(app).broadcastIntents.any { it.component?.className == ApkInstallStateReceiver::class.java.name } }
        assertEquals(listOf(app.packageName), installer.allSessions.map { it.appPackageName })
    }

    @Test
    fun noNewerVersionKeepsNothing() {
        TestVault.startApp() // the app started by the host, so that its start ends within this test
        serve("""{"major":1,"minor":0}""")
        val dispatchers = object : DispatchersProvider {
            override val main = Dispatchers.Default
            override val default = Dispatchers.Default
            override val io = Dispatchers.IO
        }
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
        assertEquals(Result.success(), result)
        assertNull(runBlocking { store.observeLatestUpdateInfo().first() })
    }

    companion object {
        @JvmField
        @ClassRule
        val cdn = AppCdn(Files.createTempDirectory("cdn").toFile())

        @JvmStatic
        @AfterClass
        fun removeFiles() {
            cdn.root.deleteRecursively()
        }
    }
}
