package unnamed

import android.content.ClipboardManager
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.rows
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A password copied from its row of the main list leaves the clipboard after the clipboard time the settings hold. */
@RunWith(RobolectricTestRunner::class)
class ClipboardHelperTest {
    @Test
    fun aCopiedPasswordIsClearedAfterTheClipboardTime() {
        val app = RuntimeEnvironment.getApplication()
        val vault = TestVault.open()
        AppSettings2.setInt(9, 10) // clipboard time: 10 seconds
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        val account = WebAccountEntity(null).apply { setName("Mail"); setUrl("https://mail.example.com") }
        vault.webAccountStore.addAccount(account)
        vault.webAccountStore.addLogin(account.guid, LoginEntity(null, account.guid, "Login", "anna@example.com", "s3cret-Pa55", "", true))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The account's row opened, then the copy button beside its password.
        TestVault.await { rows(activity.findViewById(R.id.main_recycler)).any { it.text.toString() == "Mail" } }
        tap(rows(activity.findViewById(R.id.main_recycler)).first { it.text.toString() == "Mail" })
        TestVault.await { activity.findViewById<View>(R.id.item_login_password)?.isShown == true }
        tap(activity.findViewById<View>(R.id.item_login_password).findViewById(R.id.common_info_button))
        TestVault.await { clipboard.hasPrimaryClip() }

        assertEquals("s3cret-Pa55", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("KpmClearClipboardWork").get().single()
        assertEquals(TimeUnit.SECONDS.toMillis(10), work.initialDelayMillis)

        // When the delay is over, WorkManager runs the enqueued worker, which clears the clipboard.
        TestVault.await { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
        assertEquals(false, clipboard.hasPrimaryClip())
    }

    private fun tap(view: View) {
        TestVault.await { ClickDispatcher4.canClick }
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }
}
