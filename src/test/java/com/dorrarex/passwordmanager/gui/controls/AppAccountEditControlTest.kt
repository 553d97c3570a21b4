package com.dorrarex.passwordmanager.gui.controls

import android.view.View
import android.widget.EditText
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.newEntryEditor
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An app account with its login (user name, password and comment), added from the main screen's create menu, is in the vault. */
@RunWith(RobolectricTestRunner::class)
class AppAccountEditControlTest {
    @Test
    fun anAppAccountWithItsLoginIsSaved() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = newEntryEditor(activity, activity.getString(R.string.key_label_accountsMenu), activity.getString(R.string.key_label_account_app))

        type(view.findViewById<EditText>(R.id.ecName), "Chat app")
        type(view.findViewById<EditText>(R.id.etEditInput), "anna")
        type(view.findViewById<EditText>(R.id.etEditPassword), "Desk-2026!")
        type(view.findViewById<EditText>(R.id.etEditNotes), "work phone")
        saveAndAwaitEditorClosed(activity, view)
        val account = vault.appAccountStore.allAppAccounts.single()
        assertEquals("Chat app", account.name)
        val login = vault.appAccountStore.getLoginsForAccount(account.guid).single()
        assertEquals("anna", login.userName)
        assertEquals("Desk-2026!", login.password)
        assertEquals("work phone", login.comment)
    }
}
