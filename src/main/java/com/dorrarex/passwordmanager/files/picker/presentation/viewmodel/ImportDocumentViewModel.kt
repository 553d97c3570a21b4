/*
 * Runs a batch document import and reports its progress as actions passed to applyAction.
 * importAll checks each selected item against a running copy of the storage quota, reports the
 * items that do not fit as storage limit errors, and imports the rest through the FileImporter. It
 * then emits a start action, one processed action per result, and a final completed or failure
 * action. The init block republishes a finished import kept in ImportStateHolder whenever an
 * active AppStateEvent arrives. incrementSaved and trackImportErrors take finished results and
 * update SavedItemsCounter or log analytics events by document type.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult.ErrorType
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory.EditType
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import unnamed.AppSchedulers
import unnamed.AppStateEvent
import unnamed.DisposableViewModel
import unnamed.CompletedImportState
import unnamed.DocumentImportResult
import unnamed.DocumentProcessedEvent
import unnamed.EventBus
import unnamed.EventTracker
import unnamed.FileImporter
import unnamed.ImportCompleted
import unnamed.ImportFailure
import unnamed.ImportStartedEvent
import unnamed.ImportStateHolder
import unnamed.SavedItemsCounter
import unnamed.StorageQuota
import unnamed.fitsInStorage

class ImportDocumentViewModel(
    private val entityDao: DataDaoImpl,
    private val eventBus: EventBus,
    private val importStateHolder: ImportStateHolder,
    private val _importDocumentOutcomes: FileImporter,
) : DisposableViewModel() {

    init {
        // collectLatest cancels the handling of an earlier event when a newer one arrives, so only
        // the latest active event republishes.
        viewModelScope.launch {
            eventBus.observe(AppStateEvent::class)
                .asFlow()
                .filter { it.isActive }
                .collectLatest {
                    // Publish an already finished import again so its result is shown
                    val state = importStateHolder.state.value
                    if (state is CompletedImportState) {
                        applyAction(ImportCompleted(state.results, state.total))
                    }
                }
        }
    }

    /**
     * Only successful results whose item is not null are counted, and each one increments the
     * total counter once.
     */
    fun incrementSaved(results: List<DocumentImportResult>) {
        viewModelScope.launch {
            for (selectedDocument in results.asSequence()
                .filter { it.success }
                .map { it.selectedDocumentType() }
                .filterNotNull()) {
                val eventType = when (selectedDocument) {
                    DocumentType.Image -> EditType.Document
                    DocumentType.Pdf -> EditType.Document
                    DocumentType.Generic -> EditType.GenericFile
                }
                if (eventType != EditType.Group) {
                    SavedItemsCounter.incrementSavedCount()
                }
                SavedItemsCounter.incrementTotal()
            }
        }
    }

    /**
     * Logs one analytics event per failed result that has an item, chosen by that item's
     * DocumentType; results without an item are not logged.
     */
    fun trackImportErrors(results: List<DocumentImportResult>) {
        viewModelScope.launch {
            for (eventType in results.asSequence()
                .filterNot { it.success }
                .map { it.selectedDocumentType() }
                .filterNotNull()) {
                val event = when (eventType) {
                    DocumentType.Image -> FirebaseAppEvents.Error_Displays_Add_Image_OK
                    DocumentType.Pdf -> FirebaseAppEvents.Error_Displays_Add_PDF
                    DocumentType.Generic -> FirebaseAppEvents.Error_Displays_Add_Other_File
                }
                EventTracker.logEvent(event)
            }
        }
    }

    /**
     * A result without an item maps to null, and filterNotNull then drops it in both counting
     * loops.
     */
    private fun DocumentImportResult.selectedDocumentType(): DocumentType? {
        return item?.documentType
    }

    fun importAll(groupId: Guid?, selectedItems: List<SelectedItem>) {
        viewModelScope.launch {
            val total = selectedItems.size
            // If the quota source completes empty, the launch returns and no start, progress or
            // completion action is ever applied.
            var quota = entityDao.getStorageQuota().awaitSingleOrNull() ?: return@launch

            // Each file counts against the storage quota with at most 20 MB
            val (eligibleItems, ignoredItems) = selectedItems.partition { item ->
                val dedupedSize = item.size
                    .coerceAtMost(20971520L)
                // Only usedSize advances, so items claim space in list order. For example, with
                // 100 MB used, a 30 MB item is counted as 20 MB, and if it fits the next item is
                // checked against 120 MB used.
                val isFit = fitsInStorage(quota, dedupedSize, item.documentType)
                if (isFit) {
                    quota = StorageQuota(quota.count, quota.usedSize + dedupedSize, quota.totalSize)
                }
                isFit
            }

            // toList gathers only the importer's results, so the final ImportCompleted omits the
            // ignored items even though total counts them. The 500 ms delay on the main thread
            // holds back that final action after the last progress event.
            val disposable = _importDocumentOutcomes.importAll(eligibleItems, groupId)
                .observeOn(AppSchedulers.mainThread())
                .doOnSubscribe {
                    applyAction(ImportStartedEvent(total))
                    // Items that did not fit are reported as storage limit errors right away
                    for (item in ignoredItems) {
                        val result = DocumentImportResult()
                        result.item = item
                        result.errorType = ErrorType.StorageLimitError
                        applyAction(DocumentProcessedEvent(result, total))
                    }
                }
                .doOnNext { applyAction(DocumentProcessedEvent(it, total)) }
                .toList()
                .delay(500L, TimeUnit.MILLISECONDS, AppSchedulers.mainThread())
                .subscribe(
                    { applyAction(ImportCompleted(it, total)) },
                    { applyAction(ImportFailure(it, total)) }
                )
            // The subscription is handed to addDisposable rather than stored here.
            addDisposable(disposable)
        }
    }
}
