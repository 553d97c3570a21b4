package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType
import com.dorrarex.passwordmanager.gui.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J23: a picture picked in the system's file picker from the main screen becomes a document in the vault. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportDocumentFragmentTest {
    @Test
    fun aPickedFileIsStoredAsADocument() {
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
        val photo = File(activity.cacheDir, "passport.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        activity.addEntry(EntryType.Document)
        val request = TestVault.awaitStartedScreen(activity)
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        TestVault.await { vault.documentStore.allDocuments.isNotEmpty() }
        assertEquals("passport.jpg", vault.documentStore.allDocuments.single().getFileName())
    }
}
