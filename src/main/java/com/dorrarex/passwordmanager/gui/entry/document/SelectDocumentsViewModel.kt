package com.dorrarex.passwordmanager.gui.entry.document

import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.bl.model.Entity
import kotlinx.coroutines.withContext
import unnamed.ActivityContextProvider
import unnamed.AddDocumentRepository
import unnamed.CoroutineContextSingleton
import unnamed.CoroutineErrorHandler
import unnamed.PdfView
import unnamed.SelectDocumentsDialog

class SelectDocumentsViewModel(
    val repo: MergeDocumentsRepo,
    val addDocumentRepository: AddDocumentRepository,
    val contextProvider: ActivityContextProvider,
) : ViewModel() {

    val selectedItems = LinkedHashSet<Any?>()
    var selectedDocuments = emptyList<Entity>()
    var step = Step.Initial
    val dispatcher: CoroutineErrorHandler = CoroutineErrorHandler(
        CoroutineContextSingleton)

    /**
     * Merges only if every missing document was downloaded; otherwise returns false and skips the
     * merge.
     */
    suspend fun mergeProcess(downloadedDocuments: List<Entity>, view: PdfView): Boolean {
        val downloadFinished = downloadAndShowState(downloadedDocuments, view)
        if (!downloadFinished) return false
        // The view must be a SelectDocumentsDialog here; any other PdfView makes the cast throw.
        val dialogView = view as SelectDocumentsDialog
        dialogView.setProgressShown(true)
        // Only the merge runs on the background context; the progress calls around it stay on the
        // caller's context.
        withContext(contextProvider.getBackgroundContext()) {
            addDocumentRepository.mergeDocuments(downloadedDocuments, dialogView)
        }
        dialogView.setProgressShown(false)
        return true
    }

    suspend fun downloadAndShowState(downloadedDocuments: List<Entity>, view: PdfView): Boolean {
        var downloadFinished = false
        // Download in the background, then report the result on the main context
        withContext(contextProvider.getBackgroundContext()) {
            downloadFinished = repo.downloadNotExistingDocuments(downloadedDocuments)
        }
        // The result is shown on failure as well as success.
        withContext(contextProvider.getMainContext()) {
            view.showDownloadResult(downloadFinished)
        }
        return downloadFinished
    }

}
