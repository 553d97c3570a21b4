package com.dorrarex.passwordmanager.gui.base.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.LoginEditControl
import com.dorrarex.passwordmanager.mainscreen.newEntryEditor
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A website account with its login is added from the main screen's create menu: saved
 * without its address it is refused with the field's error; with it, the editor closes and the
 * account is in the vault; a second login keeps no name while its default title is left.
 */
@RunWith(RobolectricTestRunner::class)
class EditEntryDialogFragmentTest {
    @Test
    fun aWebsiteAccountIsAddedFromTheMainScreen() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = webAccountEditor(activity)
        tap(view.findViewById(R.id.buttonSave))
        TestVault.await { view.findViewById<EditText>(R.id.weblinkEdit).error != null }
        assertEquals(0, vault.webAccountStore.allWebAccounts.size)

        type(view.findViewById<EditText>(R.id.weblinkEdit), "https://mail.example.com")
        saveAndAwaitEditorClosed(activity, view)
        val account = vault.webAccountStore.allWebAccounts.single()
        assertEquals("Mail", account.name)
        assertEquals("S3cret-pass!", vault.webAccountStore.getLoginsForAccount(account.guid).single().password)

    }

    @Test
    fun aSecondLoginLeftWithItsDefaultTitleIsSavedWithoutAName() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = webAccountEditor(activity)
        type(view.findViewById<EditText>(R.id.weblinkEdit), "https://mail.example.com")
        tap(view.findViewById(R.id.ecAddLogin))
        val rows = view.findViewById<ViewGroup>(R.id.ecGroupLoginsRoot)
        TestVault.await { (0 until rows.childCount).count { rows.getChildAt(it) is LoginEditControl } == 2 }
        val second = (0 until rows.childCount).map { rows.getChildAt(it) }.last { it is LoginEditControl }
        type(second.findViewById<EditText>(R.id.etEditInput), "anna.work")
        type(second.findViewById<EditText>(R.id.etEditPassword), "0ther-Secret!")
        saveAndAwaitEditorClosed(activity, view)

        // The second row shows a numbered default title; like the first row's, it is no name.
        val logins = vault.webAccountStore.getLoginsForAccount(vault.webAccountStore.allWebAccounts.single().guid)
        assertEquals(listOf("", ""), logins.map { it.name.orEmpty() })
    }

    /** The create menu's editor of a new website account, its name, first login and password typed. */
    private fun webAccountEditor(activity: MainActivity): View {
        val view = newEntryEditor(activity, activity.getString(R.string.key_label_accountsMenu), activity.getString(R.string.key_label_account_web))
        type(view.findViewById<EditText>(R.id.ecName), "Mail")
        type(view.findViewById<EditText>(R.id.etEditInput), "anna")
        type(view.findViewById<EditText>(R.id.etEditPassword), "S3cret-pass!")
        return view
    }
}
