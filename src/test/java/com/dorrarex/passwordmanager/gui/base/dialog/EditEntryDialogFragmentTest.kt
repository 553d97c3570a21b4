package com.dorrarex.passwordmanager.gui.base.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.CreateMenuDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: a website account with its login, added from the main screen's create menu, then edited. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner::class)
class EditEntryDialogFragmentTest {
    @Test
    fun aWebsiteAccountIsAddedFromTheCreateMenuAndEdited() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.fab_main).performClick()
        TestVault.await { find(activity.supportFragmentManager, "CreateMenuDialogFragment") != null }
        val menu = find(activity.supportFragmentManager, "CreateMenuDialogFragment") as CreateMenuDialogFragment
        // The accounts group, then its first row: a website.
        menu.onItemClicked(menu.getMenuItems()[0].subMenus[0])
        shadowOf(Looper.getMainLooper()).idle()
        var view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<EditText>(R.id.ecName).setText("Mail")
        view.findViewById<EditText>(R.id.weblinkEdit).setText("https://mail.example.com")
        view.findViewById<EditText>(R.id.etEditInput).setText("anna")
        view.findViewById<EditText>(R.id.etEditPassword).setText("S3cret-pass!")
        view.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.webAccountStore.allWebAccounts.isNotEmpty() }
        val account = vault.webAccountStore.allWebAccounts.single()
        assertEquals("Mail", account.name)
        assertEquals("https://mail.example.com", account.url)

        activity.editEntity(account)
        TestVault.await { (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as? EditEntryDialogFragment)?.view?.findViewById<EditText>(R.id.etEditInput)?.text?.toString() == "anna" }
        view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        view.findViewById<EditText>(R.id.etEditInput).setText("anna.b")
        view.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.webAccountStore.getLoginsForAccount(account.guid).single().userName == "anna.b" }
        assertEquals("S3cret-pass!", vault.webAccountStore.getLoginsForAccount(account.guid).single().password)
    }

    private fun find(manager: FragmentManager, tag: String): Fragment? =
        manager.findFragmentByTag(tag) ?: manager.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, tag) }
}
