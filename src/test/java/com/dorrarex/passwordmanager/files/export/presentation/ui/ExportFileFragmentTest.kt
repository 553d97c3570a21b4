package com.dorrarex.passwordmanager.files.export.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.mainscreen.chooseFromRowMenu
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

/** A file kept in the vault, saved to the device from its row's menu, is written to the place picked in the system's save dialog. */
@RunWith(RobolectricTestRunner::class)
class ExportFileFragmentTest {
    @Test
    fun aVaultFileIsSavedWhereThePickerPoints() {
        val content = "policy no. 77-1024".toByteArray()
        val (controller, request) = askToSave("Insurance", "insurance.txt", content)
        val activity = controller.get()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("insurance.txt", request.intent.getStringExtra(Intent.EXTRA_TITLE))
        val target = File(activity.cacheDir, "saved-insurance.txt")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))

        TestVault.await { target.exists() && target.length() == content.size.toLong() }
        assertEquals("policy no. 77-1024", target.readText())
    }

    @Test
    fun leavingTheAppWhileTheSaveIsReportedDoesNotCrashIt() {
        val (controller, request) = askToSave("Lease", "lease.txt", "rent".toByteArray())
        val activity = controller.get()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(activity.cacheDir, "lease.txt"))))
        val progress = {
            activity.supportFragmentManager.findFragmentByTag(ExportFileFragment.TAG)!!.childFragmentManager
                .findFragmentByTag(ProgressDialogFragment::class.java.name) as ProgressDialogFragment?
        }
        // "Completed" is up (the clock held, so it has not timed out yet) when the user leaves the app.
        val deadline = System.currentTimeMillis() + 30_000
        while (progress()?.isComplete != true) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(progress())
    }

    /** The file, kept in the vault, asked to be saved from its row's menu: the main screen and the save dialog's request. */
    private fun askToSave(name: String, fileName: String, content: ByteArray): Pair<ActivityController<MainActivity>, ShadowActivity.IntentForResult> {
        val vault = TestVault.open()
        val file = GenericFileMetadata().apply {
            this.name = name
            setFileName(fileName)
            setFileSize(content.size)
        }
        vault.nativeAddGenericFile(file)
        vault.nativeUpdateGenericFileData(file.guid.hiPart, file.guid.lowPart, content)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        chooseFromRowMenu(controller.get(), name, controller.get().getString(R.string.s14_vres_menu_save_to_device))
        return controller to TestVault.awaitStartedScreen(controller.get())
    }
}
