package unnamed

import android.content.ClipboardManager
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.dorrarex.passwordmanager.bl.database.TestVault
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J20: a copied password leaves the clipboard after the clipboard time the settings hold. */
@RunWith(RobolectricTestRunner::class)
class ClipboardHelperTest {
    @Test
    fun aCopiedPasswordIsClearedAfterTheClipboardTime() {
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's providers with the app (WorkManager's start-up initializer); Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AppSettings2.setInt(9, 10) // clipboard time: 10 seconds
        val clipboard = app.getSystemService(ClipboardManager::class.java)

        ClipboardHelper.copyToClipboard("Password", "s3cret-Pa55", null, true)

        assertEquals("s3cret-Pa55", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("KpmClearClipboardWork").get().single()
        assertEquals(TimeUnit.SECONDS.toMillis(10), work.initialDelayMillis)

        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        TestVault.await { !clipboard.hasPrimaryClip() }
    }
}
