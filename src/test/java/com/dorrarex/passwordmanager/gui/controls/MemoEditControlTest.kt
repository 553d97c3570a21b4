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

/** J15: a secure note added from the main screen is saved in the vault with its title and text. */
@Ignore("waits for the app start: isAppReady() stays false under Robolectric (J1), so the vault is never opened")
@RunWith(RobolectricTestRunner::class)
class MemoEditControlTest {
    @Test
    fun aNoteAddedFromTheMainScreenIsSaved() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.addEntry(EntryType.SecureMemo)
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()

        view.findViewById<EditText>(R.id.edit_name).setText("Wi-Fi")
        view.findViewById<EditText>(R.id.edit_memo_content).setText("router code 4711")
        view.findViewById<View>(R.id.buttonSave).performClick()

        TestVault.await { vault.secureMemoStore.allSecureMemos.isNotEmpty() }
        val memo = vault.secureMemoStore.allSecureMemos.single()
        assertEquals("Wi-Fi", memo.name)
        assertEquals("router code 4711", memo.content)
    }
}
