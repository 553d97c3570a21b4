package com.dorrarex.passwordmanager.share

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.controls.ContextMenuActivity
import com.dorrarex.passwordmanager.mainscreen.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClickDispatcher4

/** J22: a website account shared from its row's menu on the main screen goes to the system's share sheet as text, with its address and login. */
@RunWith(RobolectricTestRunner::class)
class ShareViewModelImplTest {
    @Test
    fun aWebsiteAccountIsOfferedToOtherAppsAsText() {
        val vault = TestVault.open()
        val account = WebAccountEntity(null)
        account.setName("Harbour shop")
        account.setUrl("https://harbour.example")
        vault.webAccountStore.addAccount(account)
        vault.webAccountStore.addLogin(account.guid, LoginEntity(null, account.guid, "", "lena", "Anchor-9-Rope", "", true))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The row's menu button opens the entry's menu.
        TestVault.await { rows(activity.findViewById(R.id.main_recycler)).any { it.text.toString() == "Harbour shop" } }
        TestVault.await { ClickDispatcher4.canClick }
        activity.findViewById<View>(R.id.main_recycler).findViewById<View>(R.id.history_visibility_toggle).performClick()
        var menuIntent: Intent? = null
        TestVault.await {
            menuIntent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ContextMenuActivity::class.java.name }
            menuIntent != null
        }
        val menu = Robolectric.buildActivity(ContextMenuActivity::class.java, menuIntent).setup().get()
        val share = rows(menu.window.decorView).first { it.text.toString() == menu.getString(R.string.s14_vres_menu_share) }
        var row: View = share
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        shadowOf(activity).receiveResult(menuIntent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)

        val chooser = TestVault.awaitStartedScreen(activity).intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
        assertTrue(text.containsAll(listOf("Website address: https://harbour.example", "User name: lena", "Password: Anchor-9-Rope")))
        assertFalse(text.contains("Password")) // no caption standing alone
    }
}
