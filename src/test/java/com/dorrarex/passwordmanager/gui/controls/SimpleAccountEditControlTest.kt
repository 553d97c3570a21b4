package com.dorrarex.passwordmanager.gui.controls

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J12: another account (not a website) with its login is added from the main screen. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner::class)
class SimpleAccountEditControlTest {
    @Test
    fun anOtherAccountWithItsLoginIsSaved() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addEntry(EntryType.SimpleAccount)
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()

        view.findViewById<EditText>(R.id.ecName).setText("Office PC")
        view.findViewById<EditText>(R.id.etEditInput).setText("anna")
        view.findViewById<EditText>(R.id.etEditPassword).setText("Desk-2026!")
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.simpleAccountStore.allSimpleAccounts.isNotEmpty() }
        val account = vault.simpleAccountStore.allSimpleAccounts.single()
        assertEquals("Office PC", account.name)
        val login = vault.simpleAccountStore.getLoginsForAccount(account.guid).single()
        assertEquals("anna", login.userName)
        assertEquals("Desk-2026!", login.password)
    }
}
