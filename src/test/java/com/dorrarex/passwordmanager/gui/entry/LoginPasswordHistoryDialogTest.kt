package com.dorrarex.passwordmanager.gui.entry

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/** J19: a login's changed password is kept, and the password history shows the earlier one. */
@RunWith(RobolectricTestRunner::class)
class LoginPasswordHistoryDialogTest {
    @Test
    fun theEarlierPasswordIsInTheHistory() {
        val vault = TestVault.open()
        val account = WebAccountEntity(null).apply { name = "Mail"; setUrl("https://mail.example.com") }
        vault.nativeAddWebAccount(account)
        vault.nativeAddWebLogin(account.guid.hiPart, account.guid.lowPart,
            LoginEntity(null, account.guid, "", "anna", "Old-pass-1", "", false))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // As MainActivity.editEntity(account) opens it.
        AppUtils.showEditEntryDialog(activity.supportFragmentManager, vault.webAccountStore.allWebAccounts.single(), null, null)
        shadowOf(Looper.getMainLooper()).idle()
        var view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<EditText>(R.id.etEditPassword).setText("New-pass-2")
        view.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.webAccountStore.getLoginsForAccount(account.guid).single().password == "New-pass-2" }
        // The host closes the editor once the entry is saved (MainActivity as EditEntryView).
        (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).dismissNow()

        AppUtils.showEditEntryDialog(activity.supportFragmentManager, vault.webAccountStore.allWebAccounts.single(), null, null)
        TestVault.await { (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as? EditEntryDialogFragment)?.view?.findViewById<EditText>(R.id.etEditPassword)?.text?.toString() == "New-pass-2" }
        view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<View>(R.id.btnGeneratePassword).performClick()
        TestVault.await { activity.supportFragmentManager.findFragmentByTag("History")?.view != null }
        val history = (activity.supportFragmentManager.findFragmentByTag("History") as LoginPasswordHistoryDialog).requireView()
        TestVault.await { "Old-pass-1" in texts(history) }
        assertTrue("New-pass-2" in texts(history))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
