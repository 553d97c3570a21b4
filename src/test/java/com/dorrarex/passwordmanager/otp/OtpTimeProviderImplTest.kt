package com.dorrarex.passwordmanager.otp

import android.content.ClipboardManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.texts
import com.dorrarex.passwordmanager.mainscreen.windows
import com.dorrarex.passwordmanager.otp.ui.tickers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppComponent
import unnamed.DependencyProvider

/**
 * The main screen shows a time-based 2FA code as RFC 6238 gives it for the app's time, and
 * the shown code changes when its period turns (a 2-second period here); after the other code is
 * deleted from its row's menu, the code left shows its current period's code, not the one it was
 * loaded with.
 */
@Config(qualifiers = "h1200dp") // both codes' rows below the banners
@RunWith(RobolectricTestRunner::class)
class OtpTimeProviderImplTest {
    @Test
    fun theShownCodeFollowsTheClock() {
        val vault = TestVault.open()
        val store = vault.timeBasedOtpStore
        val code = store.database.nativeAddOneTimePasswordCode("otpauth://totp/Mail?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&period=2")
        store.database.nativeAddOneTimePasswordCode("otpauth://totp/Bank?secret=JBSWY3DPEHPK3PXP&period=2")
        // The reference secret of RFC 6238 at counter 1 (59 s in its 30-second steps, 3.9 s in 2-second ones).
        assertEquals("287082", store.getTimeBasedCode(code.guid, 59_000L * 2 / 30).code)
        val otpTime = store.cache as OtpTimeProviderImpl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler) != null }
        fun shown(): List<String> = activity.findViewById<RecyclerView>(R.id.main_recycler)?.let { list -> tickers(list).map { it.text.replace(" ", "") } } ?: emptyList()
        fun current() = store.getTimeBasedCode(code.guid, otpTime.currentTime()).code

        TestVault.await { current() in shown() }
        val loaded = current()
        TestVault.await { loaded !in shown() && current() in shown() }
        val second = current()
        TestVault.await { current() != second && shown().size == 2 && current() in shown() }

        chooseFromRowMenu(activity, "Bank", activity.getString(R.string.s14_vres_menu_delete))
        tapText(activity, activity.getString(R.string.delete_entry_confirm))
        // The list is made anew from the entities the app holds, loaded periods ago: the code left
        // never shows the code it was loaded with, only its period's.
        val held = ((DependencyProvider.main() as AppComponent).entityDaoProvider.get() as DataDaoImpl)
            .stateRelay.value!!.entities.first { it.guid == code.guid } as TimeBasedOtpCode
        // Also when the Authenticator section, picked in the section sheet, is made from them.
        tap(activity.findViewById(R.id.header_select_type_card))
        val authenticator = activity.getString(R.string.menu_one_time_password_codes)
        TestVault.await { windows(activity).flatMap { rows(it) }.any { it.isShown && it.text.startsWith(authenticator) } }
        tap(windows(activity).flatMap { rows(it) }.first { it.isShown && it.text.startsWith(authenticator) })
        val end = System.currentTimeMillis() + 2_500
        while (System.currentTimeMillis() < end) {
            TestVault.await { true }
            if (held.code != current()) assertNotEquals(held.code, shown().singleOrNull() ?: current())
        }
        TestVault.await { shown().single() == current() }
    }

    @Test
    fun anOpenedCodeRowShowsItsComment() {
        val store = TestVault.open().timeBasedOtpStore
        val code = store.database.nativeAddOneTimePasswordCode("otpauth://totp/Mail?secret=JBSWY3DPEHPK3PXP")
        code.comment = "Work laptop"
        store.updateCode(code)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapText(activity, "Mail")
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { "Work laptop" in texts(list) }
        // Its copy button copies the comment.
        tap(list.findViewById(R.id.details_copy_comment))
        assertEquals("Work laptop", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
