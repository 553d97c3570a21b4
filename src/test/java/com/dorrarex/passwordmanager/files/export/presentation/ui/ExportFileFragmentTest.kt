package com.dorrarex.passwordmanager.files.export.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J27: a file kept in the vault, saved to the device from its row's menu, is written to the place picked in the system's save dialog. */
@RunWith(RobolectricTestRunner::class)
class ExportFileFragmentTest {
    @Test
    fun aVaultFileIsSavedWhereThePickerPoints() {
        val vault = TestVault.open()
        val content = "policy no. 77-1024".toByteArray()
        val file = GenericFileMetadata().apply {
            name = "Insurance"
            setFileName("insurance.txt")
            setFileSize(content.size)
        }
        vault.nativeAddGenericFile(file)
        vault.nativeUpdateGenericFileData(file.guid.hiPart, file.guid.lowPart, content)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        chooseFromRowMenu(activity, "Insurance", activity.getString(R.string.s14_vres_menu_save_to_device))
        val request = TestVault.awaitStartedScreen(activity)
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("insurance.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        val target = File(activity.cacheDir, "saved-insurance.txt")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))

        TestVault.await { target.exists() && target.length() == content.size.toLong() }
        assertEquals("policy no. 77-1024", target.readText())
    }
}
