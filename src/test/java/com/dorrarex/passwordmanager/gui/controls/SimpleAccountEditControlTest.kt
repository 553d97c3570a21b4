package com.dorrarex.passwordmanager.gui.controls

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/** J12: another account (not a website) with its login, typed into its editor and saved, is in the vault. */
@RunWith(RobolectricTestRunner::class)
class SimpleAccountEditControlTest {
    @Test
    fun anOtherAccountWithItsLoginIsSaved() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As MainActivity.addEntry(SimpleAccount) opens it.
        AppUtils.showEditEntryDialog(activity.supportFragmentManager, null, EditType.SimpleAccount, null)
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
