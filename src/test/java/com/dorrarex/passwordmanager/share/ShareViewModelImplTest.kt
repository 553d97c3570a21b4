package com.dorrarex.passwordmanager.share

import android.content.Intent
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.gui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J22: a note opened for sharing from the main screen goes to the system's share sheet as text. */
@RunWith(RobolectricTestRunner::class)
class ShareViewModelImplTest {
    @Test
    fun aNoteIsOfferedToOtherAppsAsText() {
        val vault = TestVault.open()
        val memo = SecureMemoEntity().apply { name = "Wi-Fi" }
        memo.setContent("router code 4711")
        vault.nativeAddSecureMemo(memo)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.onEntityOpened(memo)

        val chooser = TestVault.awaitStartedScreen(activity).intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("router code 4711"))
    }
}
