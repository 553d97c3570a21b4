/*
 * Opens the system document picker for one or many openable files, limited by the imagesOnly flag,
 * and launches it through a chooser only when some activity can handle it.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.Intent

import unnamed.MimeTypes

internal fun ImportDocumentUiHelper.startImportDocumentDialog(createNew: Boolean, imagesOnly: Boolean) {
    if (createNew) {
        ImportDocumentUiHelper.prepareNewImport(this)
    }
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        // Asks for read access that can also be persisted beyond this session.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        val type = if (imagesOnly) "image/*" else "*/*"
        // EXTRA_MIME_TYPES carries the finer type list; the picker reads it together with the base
        // type set below.
        val mimeTypes = if (imagesOnly) MimeTypes.IMAGE_AND_PDF_TYPES else MimeTypes.ANY_TYPE
        setType(type)
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    // When no activity resolves the intent, nothing is launched and the call returns silently; the
    // chooser is given an empty title.
    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
        documentLauncher.launch(Intent.createChooser(intent, ""))
    }
}
