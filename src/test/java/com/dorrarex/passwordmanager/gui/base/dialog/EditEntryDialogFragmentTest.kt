package com.dorrarex.passwordmanager.gui.base.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/** J11: a website account with its login is added in the edit dialog, then opened again and its login edited. */
@RunWith(RobolectricTestRunner::class)
class EditEntryDialogFragmentTest {
    @Test
    fun aWebsiteAccountIsAddedAndEdited() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // As MainActivity.addEntry(WebAccount) opens it.
        AppUtils.showEditEntryDialog(fragments, null, EditType.WebAccount, null)
        shadowOf(Looper.getMainLooper()).idle()
        var view = (fragments.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<EditText>(R.id.ecName).setText("Mail")
        view.findViewById<EditText>(R.id.weblinkEdit).setText("https://mail.example.com")
        view.findViewById<EditText>(R.id.etEditInput).setText("anna")
        view.findViewById<EditText>(R.id.etEditPassword).setText("S3cret-pass!")
        view.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.webAccountStore.allWebAccounts.isNotEmpty() }
        // The host closes the editor once the entry is saved (MainActivity as EditEntryView).
        (fragments.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).dismissNow()
        val account = vault.webAccountStore.allWebAccounts.single()
        assertEquals("Mail", account.name)
        assertEquals("https://mail.example.com", account.url)

        // As MainActivity.editEntity(account) opens it.
        AppUtils.showEditEntryDialog(fragments, account, null, null)
        TestVault.await { (fragments.findFragmentByTag("EDIT_DIALOG") as? EditEntryDialogFragment)?.view?.findViewById<EditText>(R.id.etEditInput)?.text?.toString() == "anna" }
        view = (fragments.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<EditText>(R.id.etEditInput).setText("anna.b")
        view.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.webAccountStore.getLoginsForAccount(account.guid).single().userName == "anna.b" }
        assertEquals("S3cret-pass!", vault.webAccountStore.getLoginsForAccount(account.guid).single().password)
    }
}
