package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.presentation.viewmodel.ImportDocumentViewModel
import com.dorrarex.passwordmanager.gui.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.FactoryFunction
import unnamed.FileImporter
import unnamed.MimeTypes

/**
 * The main screen's document import (ImportDocumentFragment, headless): the system file picker,
 * the photo picker, the camera and files shared to the app. The picked files
 * (selectedItems) go to ImportDocumentViewModel, which stores them through FileImporter in the
 * folder the main screen shows.
 */
class ImportDocumentUiHelper(val fragment: ImportDocumentFragment) {
    val lifecycle: Lifecycle
        get() = fragment.lifecycle

    val viewModel: ImportDocumentViewModel by fragment.viewModels(
        factoryProducer = { FactoryFunction(16).invoke() as ViewModelProvider.Factory }
    )

    val fileImporter: FileImporter
        get() = (DependencyProvider.main() as AppComponent).importDocumentInteractorProvider.get() as FileImporter

    internal val documentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // Several files come as clip data, a single one as the data URI.
            val clip = data.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            importUris(uris, data.flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION != 0)
        }
    }

    internal val imagePickerLauncher = fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        importUris(uris, false)
    }

    private val cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) importPhoto(bitmap)
    }

    fun startImportDocumentDialog(isFolderSelectable: Boolean, isFolderEditable: Boolean) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Requesting a persistable grant lets access outlive this process.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            type = "*/*"
            @Suppress("UNCHECKED_CAST")
            putExtra(Intent.EXTRA_MIME_TYPES, (MimeTypes.ANY_TYPE as Set<String>).toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // When no app can handle the intent, nothing is launched.
        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            documentLauncher.launch(Intent.createChooser(intent, ""))
        }
    }

    /** A document photographed with the camera. */
    fun startImportImageDialog(isFolderSelectable: Boolean) {
        cameraLauncher.launch(null)
    }

    fun startImagePicker(isFolderSelectable: Boolean) {
        // Limits the picker to images, excluding video.
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun handleReceiveDocuments(uris: List<Uri>, documentType: DocumentType, intent: Intent) {
        // Persist access only if the intent carries a persistable grant.
        importUris(uris, intent.flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION != 0)
    }

    /** The photo is kept as a JPEG file in the app's cache and imported from there. */
    private fun importPhoto(bitmap: Bitmap) {
        fragment.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                // The name is an eight-digit date, an underscore and six time digits.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                File(fragment.requireContext().cacheDir, "IMG_$timeStamp.jpg").also { photo ->
                    FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
            }
            importUris(listOf(Uri.fromFile(file)), false)
        }
    }

    private fun importUris(uris: List<Uri>, persistable: Boolean) {
        if (uris.isEmpty()) return
        fragment.lifecycleScope.launch {
            // The resolver work runs on IO; files that cannot be read are left out.
            val items = withContext(Dispatchers.IO) { selectedItems(uris, persistable) }
            if (items.isEmpty()) return@launch
            val folder = (fragment.activity as? MainActivity)?.mainViewModel?.getCurrentGroup()?.guid
            viewModel.importAll(folder, items)
        }
    }
}
