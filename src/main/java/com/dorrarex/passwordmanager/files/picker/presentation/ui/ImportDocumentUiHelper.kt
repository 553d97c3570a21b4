package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.passwordmanager.files.picker.presentation.viewmodel.ImportDocumentViewModel
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import unnamed.ActionsStateHolder
import unnamed.ActivityResultHandler
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.EditableDataViewModel
import unnamed.FactoryFunction
import unnamed.FileImporter
import unnamed.HostWrapper
import unnamed.PermissionPresenter
import unnamed.PermissionRequestConfig
import unnamed.PhotoUtils
import com.dorrarex.passwordmanager.files.picker.presentation.ui.startImagePicker as startImagePickerAction
import com.dorrarex.passwordmanager.files.picker.presentation.ui.startImportDocumentDialog as startImportDocumentDialogAction

/** The extension files of the picker name the helper so. */
internal typealias PickerUiHelper = ImportDocumentUiHelper

/**
 * The main screen's document import (ImportDocumentFragment, headless): its state and launchers.
 * The steps are its extension files: the system file picker (StartImportDocumentDialog), the photo
 * picker (StartImagePicker), the camera (StartImportImageDialog), files shared to the app
 * (HandleReceiveDocumentsAction), reading the picked files (ImportDocumentUiHelperAddDocuments,
 * selectedItems), the space check (WithAvailableSpace), the results shown while the fragment is
 * started (ObserveResultsWhileStarted, HandleImportResult) and the free tier's promo after them
 * (PurchasePromoCallback, ShowPurchasePromoAction).
 */
class ImportDocumentUiHelper(val fragment: ImportDocumentFragment) : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = fragment.lifecycle

    val importViewModel: ImportDocumentViewModel by fragment.viewModels(
        factoryProducer = { FactoryFunction(16).invoke() as ViewModelProvider.Factory }
    )

    val fileImporter: FileImporter
        get() = (DependencyProvider.main() as AppComponent).importDocumentInteractorProvider.get() as FileImporter

    val viewModel2: ImportDocumentViewModel
        get() = importViewModel

    val database: Database
        get() = (DependencyProvider.main() as AppComponent).database

    val licenseManager: LicenseManager
        get() = (DependencyProvider.main() as AppComponent).licenseManager

    /** The space the files being added need, and the space free for them on this device (WithAvailableSpace). */
    val dataDao = ImportSpace()

    class ImportSpace(var requiredBytes: Long = 0L, var freeBytes: Long = 0L) {
        fun observeAllEntities(): Observable<ImportSpace> = Observable.fromCallable {
            ImportSpace(requiredBytes, (DependencyProvider.main() as AppComponent).getContext().filesDir.usableSpace)
        }
    }

    /** The type of the files being imported; null before the first file of a new import. */
    var importMode: DocumentType? = null

    /** The system file picker's and the photo picker's answers (ActivityResultHandler: 2 a file pick, 0 a list of items). */
    @Suppress("UNCHECKED_CAST")
    internal val documentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    @Suppress("UNCHECKED_CAST")
    internal val imagePickerLauncher = fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), ActivityResultHandler(this, 0) as ActivityResultCallback<List<Uri>>)

    /** The camera permission, asked before a photo is taken (StartImportImageDialog). */
    val permissionController = PermissionPresenter(
        HostWrapper(fragment),
        PermissionRequestConfig(),
        PermissionData(Manifest.permission.CAMERA, R.drawable.ic_permission_camera, R.string.permission_camera_title, R.string.subscription_manager_get_camera_permission_msg)
    )

    /** The camera app writes the photo to the pending image's file, which opens in a new document's edit dialog (ActivityResultHandler: 1). */
    @Suppress("UNCHECKED_CAST")
    internal val imageLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    init {
        lifecycleScope.launch { observeResultsWhileStarted() }
        lifecycleScope.launch { observeScanBannerWhileCreated() }
    }

    fun startImportDocumentDialog(isFolderSelectable: Boolean, isFolderEditable: Boolean) =
        startImportDocumentDialogAction(isFolderSelectable, isFolderEditable)

    /** A document photographed with the camera. */
    fun startImportImageDialog(isFolderSelectable: Boolean) {
        lifecycleScope.launch { StartImportImageDialog(this@ImportDocumentUiHelper, isFolderSelectable).run() }
    }

    fun prepareNewDocument() = prepareNewImport(this)

    fun startImagePicker(isFolderSelectable: Boolean) = startImagePickerAction(isFolderSelectable)

    fun handleReceiveDocuments(uris: List<Uri>, documentType: DocumentType, intent: Intent) =
        handleReceiveDocumentsAction(uris, documentType, intent)

    fun isImageMode(): Boolean = importMode == DocumentType.Image

    /** The type of the import under way (ActivityResultHandler hands it back to processUris). */
    fun getImportFormat(): DocumentType? = importMode

    /** The picked files; a new import (isNew) starts its own set, else images join the current one. */
    fun processUris(uris: List<Uri>, importFormat: DocumentType?, isNew: Boolean, withExtensionDetection: Boolean) =
        handleReceivedUris(uris, !isNew && importFormat == DocumentType.Image, false, withExtensionDetection)

    /** The main screen's view model, which holds the entry being edited and its type. */
    fun editableViewModel(): EditableDataViewModel = (fragment.requireActivity() as MainActivity).mainViewModel

    /** The scan banner's state (the banners' ActionsStateHolder). */
    val scanBannerUseCase: ActionsStateHolder
        get() = (DependencyProvider.main() as AppComponent).provider98.get() as ActionsStateHolder

    /** The pictures the document editor starts with (the shared ImageEditSession); a photo picked up later joins them. */
    val documentStore: unnamed.ImageEditSession
        get() = (DependencyProvider.main() as AppComponent).imageSessionProvider.get() as unnamed.ImageEditSession

    fun fragmentManager(): FragmentManager = fragment.parentFragmentManager

    /** The picked or shared files are read and imported once the fragment is resumed. */
    fun handleReceivedUris(uris: List<Uri>, append: Boolean, persistable: Boolean, showValidationDialogs: Boolean) {
        if (uris.isEmpty()) return
        lifecycleScope.launch { addDocumentsInternal(uris, persistable, append, showValidationDialogs) }
    }

    /** The files go into the folder the main screen shows, when this device has the space for them. */
    fun addDocuments(items: List<SelectedItem>, append: Boolean, showValidationDialogs: Boolean) {
        importMode = items.first().documentType
        // Images that join the current set (append) become pages in the edit dialog (the edit steps).
        if (append && items.all { it.documentType == DocumentType.Image }) return items.forEach { handleEditItemAction(it, append) }
        val folder = (fragment.activity as? MainActivity)?.mainViewModel?.getCurrentGroup()?.guid
        dataDao.requiredBytes = items.sumOf { it.size }
        lifecycleScope.launch { WithAvailableSpace(this@ImportDocumentUiHelper) { importViewModel.importAll(folder, items) }.run() }
    }

    /** The number of documents added, told at the foot of the main screen. */
    fun showSuccess(items: List<*>) {
        val activity = fragment.activity
        if (items.isEmpty() || activity == null || activity.isFinishing) return
        val message = fragment.resources.getQuantityString(R.plurals.documents_import_added, items.size, items.size)
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
        // The free tier's promo may follow.
        PurchasePromoCallback(this).accept(true)
    }

    fun showPurchasePromo() = showPurchasePromo(fragment)

    companion object {
        /** The free tier's promo's Not now (PurchasePromoAction): the dialog closes, nothing else is done. */
        @JvmStatic
        fun emptyLambda() {}

        /** A new import starts with no type and no files pending. */
        @JvmStatic
        fun prepareNewImport(helper: ImportDocumentUiHelper) {
            helper.importMode = null
            helper.resetPickerController()
        }

        /** The images handed on together become pages in the order they were picked. */
        private val pageOrder = kotlinx.coroutines.sync.Mutex()

        /** A picked image is edited as a document page (EditItemAction, in the fragment's lifecycle). */
        @JvmStatic
        fun editItem(item: SelectedItem, helper: ImportDocumentUiHelper, append: Boolean) =
            EditItemAction(helper.fragment, item, helper, append).call()

        /**
         * The image is copied to the images folder, where the edit dialog reads a new page, and is
         * handed on as the camera's photo is (ActivityResultHandler mode 1): a page of the open edit
         * dialog's document, else a new document in the edit dialog. Only images that join the
         * current set ([append]) come here.
         */
        @JvmStatic
        suspend fun applyEditedItem(item: SelectedItem, helper: ImportDocumentUiHelper, append: Boolean) = pageOrder.withLock {
            val resolver = helper.fragment.requireContext().contentResolver
            // Named as createImageMetadata names the page: other image types under a "jpg" name.
            val file = java.io.File(PhotoUtils.getImagesDirectory(), if (PhotoUtils.isJpegFileName(item.name)) item.name else item.name.substringBeforeLast('.') + ".jpg")
            val copied = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                runCatching { resolver.openInputStream(item.uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } } }.isSuccess
            }
            if (copied) {
                PhotoUtils.pendingImagePath = file.absolutePath
                ActivityResultHandler(helper, 1).onActivityResult(ActivityResult(android.app.Activity.RESULT_OK, null))
                // The next image joins this dialog.
                helper.fragmentManager().executePendingTransactions()
            }
        }
    }
}
