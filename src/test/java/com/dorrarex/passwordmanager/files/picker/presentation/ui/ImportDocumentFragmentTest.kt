package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.database.TestVault
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.controls.ImageEditControl
import com.dorrarex.passwordmanager.mainscreen.editor
import com.dorrarex.passwordmanager.mainscreen.find
import com.dorrarex.passwordmanager.mainscreen.rows
import com.dorrarex.passwordmanager.mainscreen.saveAndAwaitEditorClosed
import com.dorrarex.passwordmanager.mainscreen.tap
import com.dorrarex.passwordmanager.mainscreen.tapText
import com.dorrarex.passwordmanager.mainscreen.type
import com.google.android.material.textfield.TextInputLayout
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSettings2
import unnamed.ClickDispatcher4
import unnamed.PhotoUtils
import unnamed.PreferencesProvider

/**
 * Two PDFs chosen at once from the main screen's add menu in the system's file picker become documents of the open
 * folder in the vault and rows of its list; a third chosen file that was deleted meanwhile is named in the failure dialog, and the seventh
 * entry of the free tier brings the documents promo, whose Unlock opens the sale screen; a photo left by a locked vault
 * is picked up at the main screen's start.
 */
@Config(qualifiers = "h1200dp") // both rows below the banners
@RunWith(RobolectricTestRunner::class)
class ImportDocumentFragmentTest {
    @Test
    fun twoPickedPdfsAreStoredAsDocumentsAndListedAndAVanishedOneIsReported() {
        val vault = TestVault.open()
        // Five documents kept before: with the two added, the free tier's seventh entry brings its promo.
        repeat(5) { vault.nativeAddDocument(DocumentMetadata(DocumentType.Pdf).apply { name = "Old $it"; setFileName("old$it.pdf") }) }
        val folder = GroupEntity().apply { name = "Home" }
        vault.nativeAddGroup(folder)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapText(activity, "Home")
        TestVault.await { activity.getString(R.string.empty_group_placeholder) in shownTexts(activity.window.decorView) } // the folder is open
        // The device's documents app, which answers the file picker's intent.
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(picker)
        shadowOf(activity.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_OPENABLE)
            addDataType("*/*")
        })
        val pdf = File(activity.cacheDir, "lease.pdf")
        val visa = File(activity.cacheDir, "visa.pdf")
        PDFBoxResourceLoader.init(activity)
        PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(pdf) }
        PDDocument().use { it.addPage(PDPage()); it.save(visa) }

        val request = chooseFromAddMenu(activity, R.string.key_label_document)
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        val vanished = File(activity.cacheDir, "scan.pdf")
        val picked = ClipData.newRawUri("", Uri.fromFile(pdf)).apply {
            addItem(ClipData.Item(Uri.fromFile(visa)))
            addItem(ClipData.Item(Uri.fromFile(vanished)))
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

        TestVault.await { vault.documentStore.allDocuments.size == 7 }
        var failure: AlertDialog? = null
        TestVault.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.also { failure = it }?.isShowing == true }
        assertEquals(true, activity.resources.getQuantityString(R.plurals.documents_import_failed_title, 1, 1) in shownTexts(failure!!.window!!.decorView))
        assertEquals(activity.getString(R.string.documents_import_file_failed), failure!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        failure!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestVault.await { activity.resources.getQuantityString(R.plurals.documents_import_added, 2, 2) in shownTexts(activity.window.decorView) }
        TestVault.await { ShadowDialog.getLatestDialog() !== failure && ShadowDialog.getLatestDialog()?.isShowing == true }
        val promo = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, activity.getString(R.string.files_attach_promo_dialog_title) in shownTexts(promo.window!!.decorView))
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestVault.await { find(activity.supportFragmentManager, "SalesScreenDialog") != null }
        assertEquals(2, vault.documentStore.allDocuments.single { it.getFileName() == "lease.pdf" }.pageCount)
        assertEquals(listOf(folder.guid, folder.guid), vault.documentStore.allDocuments.filter { it.getFileName() in setOf("lease.pdf", "visa.pdf") }.map { it.getGuid2() })
        val list = activity.findViewById<RecyclerView>(R.id.main_recycler)
        TestVault.await { "lease.pdf" in shownTexts(list) && "visa.pdf" in shownTexts(list) }
        assertEquals(false, activity.getString(R.string.empty_group_placeholder) in shownTexts(activity.window.decorView))
    }

    /** From the camera: with the camera allowed, the photo the camera app writes opens in a new document's editor, which saves it (once). */
    @Test
    fun aPhotoTakenWithTheCameraIsStoredAsADocument() {
        val vault = TestVault.open()
        val activity = startWithCamera()
        val fileName = takePhoto(activity, chooseFromAddMenu(activity, R.string.key_label_photo))

        // The new document's editor shows the photo under its file name; named and saved, it is in the vault and listed.
        val editor = editor(activity)
        TestVault.await { fileName in shownTexts(editor.findViewById(R.id.image_list)) }
        type(editor.findViewById(R.id.edit_title_field), "Passport")
        saveAndAwaitEditorClosed(activity, editor)
        assertEquals(true, fileName.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        assertEquals(fileName, vault.documentStore.allDocuments.single { it.name == "Passport" }.getFileName())
        TestVault.await { "Passport" in shownTexts(activity.findViewById(R.id.main_recycler)) }
        // The saved photo isn't picked up again at the next start.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, find(again.supportFragmentManager, "EDIT_DIALOG"))
    }

    /** A new photo document saved with no title shows the title's error and stores nothing; named, it is stored once. */
    @Test
    fun aPhotoSavedWithoutATitleIsNotStored() {
        val vault = TestVault.open()
        val activity = startWithCamera()
        val fileName = takePhoto(activity, chooseFromAddMenu(activity, R.string.key_label_photo))
        val editor = editor(activity)
        TestVault.await { fileName in shownTexts(editor.findViewById(R.id.image_list)) }
        type(editor.findViewById(R.id.edit_title_field), "")
        tap(editor.findViewById(R.id.buttonSave))
        TestVault.await { editor.findViewById<TextInputLayout>(R.id.input_title).error != null }
        assertEquals(emptyList<String>(), vault.documentStore.allDocuments.map { it.name })

        type(editor.findViewById(R.id.edit_title_field), "Passport")
        saveAndAwaitEditorClosed(activity, editor)
        assertEquals(listOf("Passport"), vault.documentStore.allDocuments.map { it.name })
    }

    /**
     * The scan banner: a photo taken while the vault got locked (its name kept in the settings, the file in the images
     * folder) is picked up when the main screen starts unlocked within the day; the scan counts as used, so the banner
     * that offers it goes, and the photo opens in a new document's editor, which saves it.
     */
    @Test
    fun aPhotoTakenWhileTheVaultWasLockedIsPickedUpAndTheScanBannerGoes() {
        val vault = TestVault.open().apply { nativeAddSecureMemo(SecureMemoEntity().apply { name = "Wi-Fi"; content = "router code 4711" }) }
        val offer = Robolectric.buildActivity(MainActivity::class.java).setup().get().let { activity ->
            activity.getString(R.string.banner_scan_title).also { offer -> TestVault.await { offer in shownTexts(activity.findViewById(R.id.main_recycler)) } }
        }
        val photo = File(PhotoUtils.getImagesDirectory(), "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg")
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        PhotoUtils.savePendingImageName(photo.path)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The photo opens in a new document's editor; saved, it is in the vault.
        val editor = editor(activity)
        TestVault.await { photo.name in shownTexts(editor.findViewById(R.id.image_list)) }
        saveAndAwaitEditorClosed(activity, editor)
        assertEquals(photo.name, vault.documentStore.allDocuments.single().getFileName())
        TestVault.await { AppSettings2.getBoolean(67) && "Wi-Fi" in shownTexts(activity.findViewById(R.id.main_recycler)) }
        assertEquals(false, offer in shownTexts(activity.findViewById(R.id.main_recycler)))
        assertEquals("", PreferencesProvider.getAppSettings().run { get(37).also { release() } })
    }

    /**
     * From the gallery: the picked image is stored as a document; images shared next join the current set, so the
     * first opens in the document editor and the second becomes its second page, and Save stores them as one document.
     */
    @Test
    fun imagesSharedAfterAGalleryPickBecomePagesOfOneDocument() {
        val vault = TestVault.open()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val request = chooseFromAddMenu(activity, R.string.key_label_from_gallery)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo(activity, "passport.jpg")))
        TestVault.await { vault.documentStore.allDocuments.size == 1 }

        // Shared one after the other (each share's files are read off the main thread, so two at once may land in either order).
        var editor: ImageEditControl? = null
        for ((shared, name) in listOf("visa.jpg", "visa-back.jpg").withIndex()) {
            controller.newIntent(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo(activity, name)))
            TestVault.await { (find(activity.supportFragmentManager, "EDIT_DIALOG") as EditEntryDialogFragment?)?.editControl.let { it as ImageEditControl? }?.also { editor = it }?.session?.documents?.size == shared + 1 }
        }
        assertEquals(listOf("visa.jpg", "visa-back.jpg"), editor!!.session.documents.map { it.document.getFileName() })
        TestVault.await { editor!!.session.documents.none { it.data.isEmpty() } }
        editor!!.findViewById<View>(R.id.action_button).performClick()
        TestVault.await { vault.documentStore.allDocuments.size == 2 }
        assertEquals(DocumentType.Pdf, vault.documentStore.allDocuments.single { it.getFileName() != "passport.jpg" }.getType())
    }

    private fun photo(activity: Activity, name: String): Uri = Uri.fromFile(File(activity.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    })

    /** A second photo, taken from the new document's editor (Add an image, then Photo), is listed there with its thumbnail. */
    @Test
    fun aSecondPhotoTakenFromTheEditorShowsItsThumbnail() {
        TestVault.open()
        val activity = startWithCamera()
        takePhoto(activity, chooseFromAddMenu(activity, R.string.key_label_photo))
        val editor = editor(activity)
        tap(editor.findViewById(R.id.button_attachment))
        val second = takePhoto(activity, chooseFromSheet(activity, R.string.s14_vres_create_photo))

        val pages = editor.findViewById<RecyclerView>(R.id.image_list)
        TestVault.await { pages.childCount == 2 && second in shownTexts(pages.getChildAt(1)) }
        TestVault.await { pages.getChildAt(1).findViewById<ImageView>(R.id.expandable_image).drawable != null }
    }

    /** The main screen, with the camera allowed and a camera app that answers its request. */
    private fun startWithCamera(): MainActivity {
        // Each test has a data folder of its own, while FileProvider keeps the folders it found for the process: a new process's empty list.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        return activity
    }

    /** The camera app answers [request]: it writes a photo where the request's output address points; its file name. */
    private fun takePhoto(activity: MainActivity, request: ShadowActivity.IntentForResult): String {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val photo = IntentCompat.getParcelableExtra(request.intent, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        return photo.lastPathSegment!!
    }

    /** The add button's menu: "Cards and documents", then [label]; the screen that choice starts. */
    private fun chooseFromAddMenu(activity: MainActivity, label: Int): ShadowActivity.IntentForResult {
        TestVault.await { ClickDispatcher4.canClick }
        activity.findViewById<View>(R.id.fab_main).performClick()
        return chooseFromSheet(activity, R.string.key_label_creditCardsMenu, label)
    }

    /** In the create menu's sheet that opens, the rows [labels] in turn; the screen the last one starts. */
    private fun chooseFromSheet(activity: MainActivity, vararg labels: Int): ShadowActivity.IntentForResult {
        var menu: DialogFragment? = null
        TestVault.await { (find(activity.supportFragmentManager, "CreateMenuDialogFragment") as DialogFragment?).also { menu = it }?.dialog?.isShowing == true }
        val sheet = menu!!.requireDialog().window!!.decorView
        for (label in labels) {
            TestVault.await { activity.getString(label) in shownTexts(sheet) }
            click(sheet, activity.getString(label))
        }
        return TestVault.awaitStartedScreen(activity)
    }

    /** Taps the row with [text], once the last tap's double-tap guard has lifted. */
    private fun click(view: View, text: String) {
        TestVault.await { ClickDispatcher4.canClick }
        var row: View = rows(view).first { it.text.toString() == text }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
