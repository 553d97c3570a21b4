package com.dorrarex.passwordmanager.gui.controls

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/**
 * J15: a new secure note, typed into its editor and saved from the toolbar, is in the vault with its title and text;
 * saved again with its name cleared, it is refused with the editor's message and kept as it was until a name is given.
 */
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

        val fragments = activity.supportFragmentManager
        (fragments.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).dismissNow()
        // As MainActivity.editEntity(memo) opens it.
        AppUtils.showEditEntryDialog(fragments, memo, null, null)
        TestVault.await { (fragments.findFragmentByTag("EDIT_DIALOG") as? EditEntryDialogFragment)?.view?.findViewById<EditText>(R.id.edit_name)?.text?.toString() == "Wi-Fi" }
        val editor = (fragments.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        val name = editor.findViewById<EditText>(R.id.edit_name)
        name.setText("")
        editor.findViewById<View>(R.id.buttonSave).performClick()
        val nameLayout = generateSequence(name.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        TestVault.await { nameLayout.error?.toString() == "Enter a name" }
        assertEquals("Wi-Fi", vault.secureMemoStore.allSecureMemos.single().name)
        name.setText("Home Wi-Fi")
        editor.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.secureMemoStore.allSecureMemos.single().name == "Home Wi-Fi" }
    }
}
