package com.dorrarex.passwordmanager.gui.entry

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity
import com.dorrarex.passwordmanager.mainscreen.editor
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * J19: a website account, opened from its row's menu on the main screen and given a new password,
 * keeps it; opened again, its password history shows the new password as the current one, dated
 * today, and the earlier one under the previous passwords.
 */
@Config(qualifiers = "h1200dp") // the row below the banners the All list shows for accounts
@RunWith(RobolectricTestRunner::class)
class LoginPasswordHistoryDialogTest {
    @Test
    fun theEarlierPasswordIsInTheHistory() {
        val vault = TestVault.open()
        val account = WebAccountEntity(null).apply { name = "Mail"; setUrl("https://mail.example.com") }
        vault.nativeAddWebAccount(account)
        vault.nativeAddWebLogin(account.guid.hiPart, account.guid.lowPart,
            LoginEntity(null, account.guid, "", "anna", "Old-pass-1", "", false))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        editFromRowMenu(activity)
        val view = editor(activity)
        view.findViewById<EditText>(R.id.etEditPassword).setText("New-pass-2")
        tap(view.findViewById(R.id.buttonSave))
        TestVault.await { find(activity.supportFragmentManager, "EDIT_DIALOG") == null }
        assertEquals("New-pass-2", vault.webAccountStore.getLoginsForAccount(account.guid).single().password)

        editFromRowMenu(activity)
        tap(editor(activity).findViewById(R.id.btnGeneratePassword))
        TestVault.await { find(activity.supportFragmentManager, "History")?.view != null }
        val history = texts(find(activity.supportFragmentManager, "History")!!.requireView())
        // The current password first, the earlier one after it; the current one dated when it was set.
        assertEquals(listOf("New-pass-2", "Old-pass-1"), history.filter { it.endsWith("-pass-2") || it.endsWith("-pass-1") })
        assertFalse(history[history.indexOf("New-pass-2") - 1].contains("1970"))
    }

    /** The row's menu button, then Edit in the context menu that opens. */
    private fun editFromRowMenu(activity: MainActivity) {
        var menuButton: View? = null
        val list = activity.findViewById<View>(R.id.main_recycler)
        try {
            TestVault.await { list.findViewById<View>(R.id.history_visibility_toggle).also { menuButton = it } != null }
        } catch (e: AssertionError) {
            throw AssertionError("no row menu button; the list shows " + texts(list))
        }
        tap(menuButton!!)
        val menuIntent = TestVault.awaitStartedScreen(activity).intent
        val menu = Robolectric.buildActivity(ContextMenuActivity::class.java, menuIntent).setup().get()
        val actions = menu.findViewById<ListView>(R.id.menuList)
        TestVault.await { actions.adapter != null }
        val row = (0 until actions.adapter.count).first {
            actions.adapter.getView(it, null, actions).findViewById<TextView>(R.id.context_menu_row_title).text.toString() == "Edit"
        }
        actions.performItemClick(null, row, row.toLong())
        shadowOf(activity).receiveResult(menuIntent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
    }
}
