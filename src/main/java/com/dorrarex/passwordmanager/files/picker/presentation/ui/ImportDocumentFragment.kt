/*
 * Routes import requests for a fragment. The three start methods pass dialog and picker work to
 * ImportDocumentUiHelper. handleSharedIntent reduces an incoming share intent to a document type
 * and a URI list before handing them to the helper. The companion finds the instance registered
 * under the tag "ImportDocumentFragment" and calls the consumer only if it is found and has this
 * type.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.isContentOrFileUri

class ImportDocumentFragment : BaseFragment() {

    private val uiHelper = ImportDocumentUiHelper(this)

    fun startImportDocumentDialog(isFolderSelectable: Boolean, isFolderEditable: Boolean) {
        uiHelper.startImportDocumentDialog(
            isFolderSelectable = isFolderSelectable,
            isFolderEditable = isFolderEditable,
        )
    }

    fun startImportImageDialog(isFolderSelectable: Boolean) {
        uiHelper.startImportImageDialog(isFolderSelectable = isFolderSelectable)
    }

    fun startImagePicker(isFolderSelectable: Boolean) {
        uiHelper.startImagePicker(isFolderSelectable = isFolderSelectable)
    }

    /**
     * Returns true only for a send or send-multiple intent with a recognised MIME type and at
     * least one URI that is a content or file URI (isContentOrFileUri).
     */
    fun handleSharedIntent(intent: Intent?): Boolean {
        if (intent == null) return false

        val action = intent.action ?: return false
        if (action != Intent.ACTION_SEND && action != Intent.ACTION_SEND_MULTIPLE) return false

        val mimeType = intent.type ?: return false
        // An unrecognised MIME type rejects the intent before any extras are read.
        val documentType = DocumentType.fromMimeType(mimeType) ?: return false

        // A single send puts its one stream URI into a one-item list, and a send-multiple reads
        // the whole list. A missing extra yields an empty list.
        val uris = when (action) {
            Intent.ACTION_SEND ->
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)
                    ?.let { listOf(it) }.orEmpty()
            Intent.ACTION_SEND_MULTIPLE ->
                IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            else -> emptyList()
        }.filter { it.isContentOrFileUri() }

        // If filtering removed every URI, the helper is not called and the intent is reported as
        // unhandled.
        if (uris.isNotEmpty()) {
            uiHelper.handleReceiveDocuments(uris, documentType, intent)
            return true
        }

        return false
    }

    companion object {
        /**
         * JvmStatic lets Java code call this as a static method on ImportDocumentFragment.
         */
        @JvmStatic
        fun findImportFragment(fragmentManager: FragmentManager, consumer: Consumer<ImportDocumentFragment>) {
            (fragmentManager.findFragmentByTag("ImportDocumentFragment") as? ImportDocumentFragment)
                ?.let { consumer.accept(it) }
        }
    }
}
