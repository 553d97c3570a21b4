package com.dorrarex.platform.components.appupdate

import android.app.Activity
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UpdateResultHandler

/** On the app's first screen the update component's start-up provider schedules the update check and, after an update was installed, reports it. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AppUpdateInitProviderTest {
    @Test
    fun theFirstScreenAfterAnInstalledUpdateReportsIt() {
        TestVault.startApp()
        val app = RuntimeEnvironment.getApplication()
        val di = BaseKpmApplication.from(app).di.direct
        // Set as the installer does before it hands the package over (off the main thread, which it may post to).
        val pending = GlobalScope.async(Dispatchers.IO) { di.instance<UpdateResultHandler>().setPendingUpdate(true) }
        TestVault.await { pending.isCompleted }

        Robolectric.buildActivity(Activity::class.java).setup()
        // The component's start also scheduled the periodic update check.
        val check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PlatformAppUpdateCheckWork").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), check.map { it.state })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        TestVault.await { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications
        assertEquals(app.getString(R.string.platform__app_update__str_install_complete_title),
            shown.single().extras.getString("android.title"))
    }
}
