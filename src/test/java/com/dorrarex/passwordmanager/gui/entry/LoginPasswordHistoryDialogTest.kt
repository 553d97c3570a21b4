package com.dorrarex.passwordmanager.gui.entry

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.assertDrawn
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import com.dorrarex.passwordmanager.mainscreen.editor
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.texts
import com.dorrarex.passwordmanager.mainscreen.type
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A website account, opened from its row's menu on the main screen and given a new password,
 * keeps it; opened again, its password history shows the new password as the current one, dated
 * today, and the earlier one, dated when it was set, under the previous passwords.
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
        chooseFromRowMenu(activity, "mail", "Edit")
        val view = editor(activity)
        type(view.findViewById<EditText>(R.id.etEditPassword), "New-pass-2")
        saveAndAwaitEditorClosed(activity, view)
        assertEquals("New-pass-2", vault.webAccountStore.getLoginsForAccount(account.guid).single().password)

        chooseFromRowMenu(activity, "mail", "Edit")
        val historyButton = editor(activity).findViewById<View>(R.id.btnGeneratePassword)
        assertDrawn(historyButton)
        tap(historyButton)
        TestVault.await { find(activity.supportFragmentManager, "History")?.view != null }
        val history = texts(find(activity.supportFragmentManager, "History")!!.requireView())
        // The current password first, the earlier one after it; each dated when it was set.
        assertEquals(listOf("New-pass-2", "Old-pass-1"), history.filter { it.endsWith("-pass-2") || it.endsWith("-pass-1") })
        assertFalse(history.any { it.contains("1970") })

        // Its eye shows the earlier password, and a second tap masks it again.
        val earlier = rows(find(activity.supportFragmentManager, "History")!!.requireView()).single { it.text.toString() == "Old-pass-1" }
        val reveal = (earlier.parent as View).findViewById<View>(R.id.login_history_item_reveal)
        tap(reveal)
        assertFalse(earlier.transformationMethod is PasswordTransformationMethod)
        tap(reveal)
        assertTrue(earlier.transformationMethod is PasswordTransformationMethod)
    }

    /**
     * Activate: an inactive note, at 9 of 10 entries used on a free licence, is made active
     * from its row's menu (the vault, its row's menu and the account tab's count agree); at the limit
     * the next one gets the upgrade dialog and stays inactive.
     */
    @Test
    fun activateMakesAnInactiveEntryActiveUntilTheFreeLimit() {
        val vault = TestVault.open()
        val notes = listOf("Alpha", "Beta", "Note 1", "Note 2", "Note 3", "Note 4", "Note 5", "Note 6", "Note 7", "Note 8", "Note 9")
            .map { name -> SecureMemoEntity().apply { this.name = name; setContent("") }.also { vault.nativeAddSecureMemo(it) } }
        notes.take(2).forEach { vault.setEntityActive(it.guid, false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activate = activity.getString(R.string.s14_vres_menu_activate)
        val printed = TestVault.printedWhile {
            chooseFromRowMenu(activity, "Alpha", activate)
            TestVault.await { vault.secureMemoStore.allSecureMemos.single { it.name == "Alpha" }.isActive }
        }
        assertFalse(printed, "Exception" in printed)
        // The row's menu, made from the row's entry, offers Activate no more.
        assertThrows(NoSuchElementException::class.java) { chooseFromRowMenu(activity, "Alpha", activate) }

        chooseFromRowMenu(activity, "Beta", activate)
        tapText(activity, activity.getString(R.string.s14_vres_free_limit_not_now))
        assertFalse(vault.secureMemoStore.allSecureMemos.single { it.name == "Beta" }.isActive)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        TestVault.await { "10 of 10 entries used" in texts(activity.window.decorView) }
    }
}
