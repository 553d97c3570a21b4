package com.dorrarex.passwordmanager.gui.controls

import android.widget.EditText
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.newEntryEditor
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.texts
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A secure note added from the main screen, first saved with its name cleared (refused with
 * the editor's message, nothing saved), then named, is in the vault with its title and text, and
 * its row opens to show the text.
 */
@RunWith(RobolectricTestRunner::class)
class MemoEditControlTest {
    @Test
    fun aNoteIsSavedFromItsEditor() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = newEntryEditor(activity, activity.getString(R.string.key_label_note))

        val name = view.findViewById<EditText>(R.id.edit_name)
        name.setText("")
        view.findViewById<EditText>(R.id.edit_memo_content).setText("router code 4711")
        tap(view.findViewById(R.id.buttonSave))
        val nameLayout = generateSequence(name.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        TestVault.await { nameLayout.error?.toString() == "Enter a name" }
        assertEquals(0, vault.secureMemoStore.allSecureMemos.size)
        name.setText("Wi-Fi")
        saveAndAwaitEditorClosed(activity, view)
        val memo = vault.secureMemoStore.allSecureMemos.single()
        assertEquals("Wi-Fi", memo.name)
        assertEquals("router code 4711", memo.content)
        val list = activity.findViewById<android.view.View>(R.id.main_recycler)
        tapText(activity, "Wi-Fi")
        TestVault.await { "router code 4711" in texts(list) }
    }
}
