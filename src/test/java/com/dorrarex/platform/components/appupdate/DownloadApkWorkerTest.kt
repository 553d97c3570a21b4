package com.dorrarex.platform.components.appupdate

import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.dorrarex.platform.components.appupdate.impl.data.network.download.FileDownloaderImpl
import com.dorrarex.platform.components.appupdate.impl.presentation.notification.AppUpdateNotificationManager
import com.dorrarex.platform.components.appupdate.impl.presentation.work.DownloadApkWorker
import com.dorrarex.platform.components.common.work.runWorker
import com.dorrarex.platform.components.configuration.cdn.CdnServer
import com.dorrarex.platform.wrappers.nativecore.common.locator.ServiceLocatorPointer
import java.io.File
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.bindInstance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppEventsSink
import unnamed.AppUpdateConfiguration
import unnamed.CertificatesProviderImpl
import unnamed.CommonNetworkConfiguration
import unnamed.DispatchersProvider
import unnamed.FileDownloader
import unnamed.HttpClientDependencies
import unnamed.NativeCoreModule4
import unnamed.NotificationHelper
import unnamed.ServiceLocatorProvider
import unnamed.SourceHolder4

/** The offered update is downloaded from the CDN; a file that is not this app's package is refused and removed, nothing goes to the installer. */
@RunWith(RobolectricTestRunner::class)
class DownloadApkWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = File(app.cacheDir, "cdn")
    private val cdn = CdnServer(root, port = 0)
    private val dispatchers = object : DispatchersProvider {
        override val main = Dispatchers.Default
        override val default = Dispatchers.Default
        override val io = Dispatchers.IO
    }

    @After
    fun stop() = cdn.close()

    @Test
    fun aDownloadThatIsNotTheAppIsRefused() {
        File(root, "update").mkdirs()
        File(root, "update/app.apk").writeBytes(ByteArray(1000))
        val events = mutableListOf<String>()
        val analytics = object : AppEventsSink {
            override fun logEvent(eventName: String, params: Map<String, *>) { events += eventName }
            override fun onAppUpdateCancelled() { events += "cancelled" }
            override fun onAppStartAfterUpdate(prevVersion: String, currentVersion: String) = Unit
        }
        val locator = object : ServiceLocatorProvider {
            override fun getLocatorPointer() = ServiceLocatorPointer(1L, this)
        }
        val http = HttpClientDependencies(
            CommonNetworkConfiguration(), CertificatesProviderImpl(app), SourceHolder4(NativeCoreModule4(locator)), dispatchers
        )
        val configuration = AppUpdateConfiguration({ _ -> true }, "updaterCDN", app.filesDir, app.cacheDir, 7.days, 1.days)
        val notifications = NotificationHelper(app, configuration)

        val result = runWorker(app, {
            bindInstance<FileDownloader> { FileDownloaderImpl(http, dispatchers) }
            bindInstance { configuration }
            bindInstance { notifications }
            bindInstance { AppUpdateNotificationManager(notifications, app, dispatchers) }
            bindInstance<AppEventsSink> { analytics }
            bindInstance<DispatchersProvider> { dispatchers }
        }, ::DownloadApkWorker, workDataOf(DownloadApkWorker.ARG_APK_URL to "${cdn.baseUrl}update/app.apk"))

        assertEquals(Result.failure(workDataOf(DownloadApkWorker.ARG_ERROR to DownloadApkWorker.ERROR_INTEGRITY)), result)
        assertEquals(listOf("app_update_error_other"), events)
        assertFalse(File(app.cacheDir, "app_update/app_update.tmp").exists())
        assertFalse(File(app.cacheDir, "app_update/app_update.apk").exists())
    }
}
