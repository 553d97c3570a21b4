package com.dorrarex.passwordmanager.gui.controls

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import com.dorrarex.passwordmanager.mainscreen.editor
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.texts
import com.dorrarex.passwordmanager.mainscreen.type
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A file that is neither a picture nor a PDF, picked from the main screen's add menu, is kept in the vault
 * as a file with its content, listed under its name, and renamed from its row's menu.
 */
@RunWith(RobolectricTestRunner::class)
class GenericFileEditControlTest {
    @Test
    fun aPickedTextFileIsKeptAndRenamed() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The device's documents app, which answers the file picker's intent.
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(picker)
        shadowOf(activity.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("*/*")
        })
        val notes = File(activity.cacheDir, "notes.txt").apply { writeText("locker 12, code 3581") }

        tap(activity.findViewById(R.id.fab_main))
        tapText(activity, activity.getString(R.string.key_label_creditCardsMenu))
        tapText(activity, activity.getString(R.string.key_label_document))
        val request = TestVault.awaitStartedScreen(activity)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        TestVault.await { vault.genericFileStore.allGenericFiles.isNotEmpty() }
        val file = vault.genericFileStore.allGenericFiles.single()
        assertEquals("locker 12, code 3581", String(vault.nativeGetGenericFileData(file.guid.hiPart, file.guid.lowPart)))
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { "notes.txt" in texts(list) }

        chooseFromRowMenu(activity, "notes.txt", "Edit")
        val view = editor(activity)
        // The field labelled "Name" holds the entry's name.
        val nameField = rows(view).single { (it.parent?.parent as? TextInputLayout)?.hint == activity.getString(R.string.edit_hint_title) }
        type(nameField, "Locker")
        saveAndAwaitEditorClosed(activity, view)
        assertEquals("Locker", vault.genericFileStore.allGenericFiles.single().name)
        TestVault.await { "Locker" in texts(list) }
    }
}
