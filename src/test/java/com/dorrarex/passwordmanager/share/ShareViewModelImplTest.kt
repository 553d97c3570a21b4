package com.dorrarex.passwordmanager.share

import android.content.Intent
import android.view.View
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.windows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A website account shared from its row's menu on the main screen goes to the system's share
 * sheet as text, with its address and login; an account with two logins first asks, in its sheet,
 * for all of them (Send) or the one tapped. Text drawn at its real size (native graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val shared = WebAccountEntity(null)
        shared.setName("Dock store")
        shared.setUrl("https://dock.example")
        vault.webAccountStore.addAccount(shared)
        vault.webAccountStore.addLogin(shared.guid, LoginEntity(null, shared.guid, "", "mia", "Buoy-2-Sail", "", true))
        vault.webAccountStore.addLogin(shared.guid, LoginEntity(null, shared.guid, "", "otto", "Keel-4-Mast", "", true))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The row's menu, Share: one login goes at once.
        chooseFromRowMenu(activity, "Harbour shop", activity.getString(R.string.s14_vres_menu_share))
        var text = sharedText(activity)
        assertTrue(text.containsAll(listOf("Website address: https://harbour.example", "User name: lena", "Password: Anchor-9-Rope")))
        assertFalse(text.contains("Password")) // no caption standing alone

        // Two logins: the menu's Share asks which; "Send" shares both.
        chooseFromRowMenu(activity, "Dock store", activity.getString(R.string.s14_vres_menu_share))
        tapText(activity, activity.getString(R.string.share_send))
        text = sharedText(activity)
        assertTrue(text.containsAll(listOf("User name: mia", "User name: otto")))

        // A login tapped in the sheet (a row drawn whole, a finger high) shares that one alone.
        chooseFromRowMenu(activity, "Dock store", activity.getString(R.string.s14_vres_menu_share))
        TestVault.await { loginRow(activity, "otto") != null }
        val otto = loginRow(activity, "otto")!!
        val whole = android.graphics.Rect()
        assertTrue(otto.getGlobalVisibleRect(whole) && whole.height() == otto.height)
        assertTrue(otto.height >= 48 * otto.resources.displayMetrics.density)
        tapText(activity, "otto")
        text = sharedText(activity)
        assertTrue(text.containsAll(listOf("User name: otto", "Password: Keel-4-Mast")))
        assertFalse(text.contains("User name: mia"))
    }

    /** The text lines of the next share that the app hands to the system's share sheet. */
    private fun sharedText(activity: MainActivity): List<String> {
        val chooser = TestVault.awaitStartedScreen(activity).intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!.lines()
    }

    private fun loginRow(activity: MainActivity, login: String): View? =
        windows(activity).flatMap { rows(it) }.firstOrNull { it.isShown && it.text.toString() == login }
}
