package com.dorrarex.platform.components.appupdate

import android.app.Activity
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.presentation.work.UpdateCheckWorker
import com.dorrarex.platform.components.common.work.runWorker
import com.dorrarex.platform.components.configuration.cdn.CdnServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J66: the app's start schedules the update check; the check finds an update in the update file the
 * CDN serves, and the main screen offers it.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = File(app.cacheDir, "cdn")
    private val cdn = CdnServer(root, port = 0).also { System.setProperty("cdn.server", it.baseUrl) }
    @After
    fun stop() {
        cdn.close()
        System.clearProperty("cdn.server")
    }

    /** The CDN's resources list, the update files naming [version] (the one Android 8 and later read too) and the APK they point at. */
    private fun serve(version: String) {
        File(root, "raw").mkdirs()
        File(root, "update").mkdirs()
        File(root, "info.json").writeText("""[{"id":"updaterCDN.json","version":1,"type":"raw"},{"id":"android8updaterCDN.json","version":1,"type":"raw"}]""")
        for (name in listOf("updaterCDN.json", "android8updaterCDN.json")) {
            File(root, "raw/$name").writeText("""{"url":"${cdn.baseUrl}update/app.apk","version":$version,"required":false}""")
        }
        File(root, "update/app.apk").writeBytes(ByteArray(1000))
    }

    @Test
    fun aNewerServedVersionIsOfferedOnTheMainScreen() {
        // The CDN's files as this build ships them (the remote configuration too), with the update.
        File("stubs/cdn").copyRecursively(root, overwrite = true)
        serve("""{"major":99,"minor":0}""")
        TestVault.open()
        // The first screen starts the update component, which schedules the check.
        Robolectric.buildActivity(Activity::class.java).setup()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PlatformAppUpdateCheckWork").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })

        // WorkManager runs it once the network is there: the app's worker in the app's container,
        // off the main thread that its store's main dispatcher needs.
        val check = Executors.newSingleThreadExecutor().submit<Result> {
            runWorker(app, { extend(BaseKpmApplication.from(app).di) }, ::UpdateCheckWorker)
        }
        TestVault.await { check.isDone }
        assertEquals(Result.success(), check.get())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { find(main.supportFragmentManager, "UpdateBottomSheet") != null }
    }
}
