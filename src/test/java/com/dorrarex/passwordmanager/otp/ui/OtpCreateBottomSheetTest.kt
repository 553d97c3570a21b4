package com.dorrarex.passwordmanager.otp.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.domain.data.dao.otp.ConflictAction
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.mainscreen.rows
import com.google.android.material.textfield.TextInputLayout
import com.robinhood.ticker.TickerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.TaskCallable

/**
 * In the main screen's Authenticator section, the "Add" label beside + opens the 2FA create
 * sheet; "Enter a setup key" opens the editor, where a too-short key is refused with a message and
 * a good one is saved: the code is in the vault, active, and its row shows it; its row menu offers no "Activate".
 * A code that can't be added in place of an existing one of the same name leaves the existing one.
 */
@RunWith(RobolectricTestRunner::class)
class OtpCreateBottomSheetTest {
    @Test
    fun aCodeEnteredByHandIsAddedFromTheMainScreen() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestVault.await { activity.findViewById<RecyclerView>(R.id.main_recycler) != null }
        activity.findViewById<View>(R.id.header_select_type_card).performClick()
        tap(shown(activity, "SelectItemTypeSheet").first { it.text.startsWith(activity.getString(R.string.menu_one_time_password_codes)) })

        TestVault.await { activity.findViewById<View>(R.id.fab_extra)?.isShown == true }
        tap(activity.findViewById(R.id.fab_extra))
        tap(shown(activity, "CreateMenuDialogFragment").first { it.text == activity.getString(R.string.enter_key_manually_label) })

        TestVault.await { (find(activity.supportFragmentManager, "EDIT_DIALOG") as DialogFragment?)?.view?.findViewById<View>(R.id.otp_secret) != null }
        val editor = (find(activity.supportFragmentManager, "EDIT_DIALOG") as DialogFragment).requireView()
        editor.findViewById<EditText>(R.id.edit_name).setText("Mail")
        editor.findViewById<EditText>(R.id.otp_secret).setText("JBSWY3DP")
        editor.findViewById<View>(R.id.buttonSave).performClick()
        val secret = editor.findViewById<TextInputLayout>(R.id.otp_secret_layout)
        TestVault.await { secret.error == activity.getString(R.string.otp_secret_too_short) }
        assertTrue(vault.timeBasedOtpStore.allTimeBasedCodes.isEmpty())

        editor.findViewById<EditText>(R.id.otp_secret).setText("JBSWY3DPEHPK3PXP")
        editor.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.timeBasedOtpStore.allTimeBasedCodes.isNotEmpty() }
        val code = vault.timeBasedOtpStore.allTimeBasedCodes.single() as BaseOtpCode
        assertEquals("Mail", code.name)
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { "Mail" in rows(list).map { it.text.toString() } && tickers(list).isNotEmpty() }

        // The new code is active: its row menu offers no "Activate".
        // (the row is bound again as the list updates: the tap waits for a bound row)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        var row: View? = null
        TestVault.await { generateSequence(list.findViewById<View>(R.id.otp_menu)) { it.parent as? View }.firstOrNull { it.isClickable }.also { row = it } != null }
        row!!.performClick()
        val menu = Robolectric.buildActivity(ContextMenuActivity::class.java, TestVault.awaitStartedScreen(activity).intent).setup().get()
        val actions = menu.findViewById<ListView>(R.id.menuList)
        TestVault.await { actions.adapter != null }
        val offered = (0 until actions.adapter.count).map { actions.adapter.getView(it, null, actions).findViewById<TextView>(R.id.context_menu_row_title).text.toString() }
        assertTrue(offered.isNotEmpty() && activity.getString(R.string.s14_vres_menu_activate) !in offered)
    }

    @Test
    fun aCodeThatCannotBeAddedInPlaceOfAnExistingOneKeepsTheExistingOne() {
        val vault = TestVault.open()
        val existing = vault.nativeAddOneTimePasswordCode("otpauth://totp/Mail?secret=JBSWY3DPEHPK3PXP")
        val otpDao = ((DependencyProvider.main() as AppComponent).entityDaoProvider.get() as DataDaoImpl).otpDao
        // "Link to the existing code" (Replace) with a link whose key is no base32: the new code is refused.
        assertThrows(DbErrorException::class.java) {
            TaskCallable("otpauth://totp/Mail?secret=JBSWY3DP1", ConflictAction.Replace, otpDao, null, 1).call()
        }
        assertEquals(listOf(existing.guid), vault.timeBasedOtpStore.allTimeBasedCodes.map { (it as BaseOtpCode).guid })
    }
}

/** The texts of the dialog shown under [tag], once it shows. */
internal fun shown(activity: MainActivity, tag: String): List<android.widget.TextView> {
    TestVault.await { (find(activity.supportFragmentManager, tag) as DialogFragment?)?.dialog?.isShowing == true }
    return rows((find(activity.supportFragmentManager, tag) as DialogFragment).requireDialog().window!!.decorView)
}

/** A tap on the row of [view], after the app's 400 ms guard between two clicks. */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
}

/** The code tickers of the list's rows. */
internal fun tickers(view: View): List<TickerView> = when (view) {
    is TickerView -> listOf(view)
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { tickers(view.getChildAt(it)) }
    else -> emptyList()
}
