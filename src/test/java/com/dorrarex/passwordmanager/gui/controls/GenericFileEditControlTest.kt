package com.dorrarex.passwordmanager.gui.controls

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentFragment
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppUtils

/** J26: a file that is neither a picture nor a PDF is kept in the vault as a file, with its content, and renamed. */
@RunWith(RobolectricTestRunner::class)
class GenericFileEditControlTest {
    @Test
    fun aPickedTextFileIsKeptAndRenamed() {
        val vault = TestVault.open()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // MainActivity keeps the headless import fragment under this tag.
        activity.supportFragmentManager.beginTransaction().add(ImportDocumentFragment(), "ImportDocumentFragment").commitNow()
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(picker)
        shadowOf(activity.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("*/*")
        })
        val notes = File(activity.cacheDir, "notes.txt").apply { writeText("locker 12, code 3581") }

        // As MainActivity.addEntry(Document) starts it.
        ImportDocumentFragment.findImportFragment(activity.supportFragmentManager) { it.startImportDocumentDialog(true, false) }
        TestVault.await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        TestVault.await { vault.genericFileStore.allGenericFiles.isNotEmpty() }
        val file = vault.genericFileStore.allGenericFiles.single()
        assertEquals("locker 12, code 3581", String(vault.nativeGetGenericFileData(file.guid.hiPart, file.guid.lowPart)))

        // As MainActivity.editEntity(file) opens it.
        AppUtils.showEditEntryDialog(activity.supportFragmentManager, file, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("EDIT_DIALOG") as EditEntryDialogFragment).requireView()
        val editor = view.findViewById<GenericFileEditControl>(R.id.entityEditor)
        editor.binding.secondInput.setText("Locker")
        view.findViewById<View>(R.id.buttonSave).performClick()
        TestVault.await { vault.genericFileStore.allGenericFiles.single().name == "Locker" }
    }
}
