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

/** J15: a new secure note, typed into its editor and saved from the toolbar, is in the vault with its title and text. */
@RunWith(RobolectricTestRunner::class)
class MemoEditControlTest {
    @Test
    fun aNoteIsSavedFromItsEditor() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As MainActivity.addEntry(SecureMemo) opens it.
        AppUtils.showEditEntryDialog(activity.supportFragmentManager, null, EditType.Memo, null)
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
