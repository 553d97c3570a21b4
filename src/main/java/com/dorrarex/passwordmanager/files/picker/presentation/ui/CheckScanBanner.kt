/*
 * Turns a recently captured scan into a document and flushes queued imports. While the database is
 * unlocked, a file name kept in app settings that looks like IMG_<timestamp>.jpg with a recent
 * timestamp is added to documentStore. The new document then goes to an open edit dialog or, if
 * none is open, to the hosting activity. Queued fileImporter items go to addDocuments even when
 * the database is locked.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.net.Uri
import android.text.TextUtils
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import unnamed.ActionsStateHolder
import unnamed.AppSettings2
import unnamed.DocumentMetadataExt
import unnamed.EditEntryView
import unnamed.PhotoUtils
import unnamed.PreferencesProvider
import unnamed.SettingsEditor

internal suspend fun PickerUiHelper.checkScanBanner() {
    if (database.unlocked.get()) {
        val settings = PreferencesProvider.getAppSettings()
        val fileName = settings.get(37) as String?
        settings.release()
        if (fileName != null && !fileName.isBlank() && !TextUtils.isEmpty(fileName) &&
            fileName.startsWith("IMG_") && fileName.endsWith(".jpg")
        ) {
            // Only a scan taken within the last day is picked up
            val isRecent = try {
                // substring(4, 19) takes the 15 characters right after IMG_, as many as the
                // pattern yyyyMMdd_HHmmss has; a stamp that fails to parse makes the scan count as
                // not recent.
                val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).parse(fileName.substring(4, 19))
                date != null && date.time + 86400000L > System.currentTimeMillis()
            } catch (e: ParseException) {
                false
            }
            if (isRecent) {
                val editType = EditType.Document
                // The view model is switched to Document before its current entity's guid is read
                // for the image metadata.
                editableViewModel()
                    .setType(editType)
                val entity = editableViewModel().currentEntity

                // When no metadata is produced, nothing is added and no dialog or activity is
                // updated.
                PhotoUtils
                    .createImageMetadata(entity?.guid)?.let { metadata ->
                        val file = File(PhotoUtils.getImagesDirectory(), fileName)
                        val item = DocumentMetadataExt(
                            Uri.fromFile(file),
                            metadata
                        ).apply {
                            this.document.setFileName(fileName)
                            this.document.setActive(true)
                        }
                        documentStore
                            .addDocument(item)

                        val existingDialog = fragmentManager()
                            .findFragmentByTag("EDIT_DIALOG") as? EditEntryDialogFragment
                        // Without an open edit dialog, settings are reset and the state stream is
                        // notified before the activity receives the document; an open dialog
                        // instead binds the document directly.
                        if (existingDialog == null) {
                            if (editType != EditType.Group) {
                                SettingsEditor.setupDocumentSettings()
                            }
                            SettingsEditor.resetSettings()
                            AppSettings2.setBoolean(67, true)
                            scanBannerUseCase.state.onNext(ActionsStateHolder.isFirstRun)
                            (fragment.activity as? EditEntryView)?.updateEntity(item.document)
                        } else {
                            existingDialog.editControl.onEntityBound(item.document)
                        }
                    }
            }
        }
    }

    if (fileImporter.pendingItems.isNotEmpty()) {
        // The queue is copied and emptied before addDocuments runs, so the same items are not
        // added again on the next check.
        val items = fileImporter.pendingItems.toList().apply { fileImporter.pendingItems.clear() }
        addDocuments(
            items = items,
            append = importMode == DocumentType.Image,
            showValidationDialogs = true
        )
    }
}
