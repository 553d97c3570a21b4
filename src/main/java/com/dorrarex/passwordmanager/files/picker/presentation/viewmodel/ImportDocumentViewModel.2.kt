/*
 * Holds the document-import screen state as a single LoadingResult flow. importAll collects the
 * importer's event stream and passes each event to applyAction. applyAction moves the state from
 * pending batches (CollectedResults) or a started import (LoadingState) to a final SuccessResult2
 * or BatchFailure. Per-item and failure events require an earlier ImportStartedEvent, because they
 * assume a LoadingState. Separately, successful file-meta share actions on the bus trigger a
 * reload of all entities from the DAO.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel

import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import io.reactivex.Flowable
import unnamed.ItemShareAction
import unnamed.BatchFailure
import unnamed.CollectedResults
import unnamed.DisposableViewModel
import unnamed.DocumentProcessedEvent
import unnamed.EventBus3
import unnamed.FileImporter
import unnamed.FileSizeFormatter
import unnamed.ImportAnalytics
import unnamed.ImportCompleted
import unnamed.ImportFailure
import unnamed.ImportItemResult2
import unnamed.ImportPending
import unnamed.ImportStartedEvent
import unnamed.LoadingResult
import unnamed.LoadingState
import unnamed.DataDao
import unnamed.PromoEvent
import unnamed.PromoMarker
import unnamed.SuccessResult2

class ImportDocumentViewModel(
    private val dataDao: DataDao,
    private val actionsBus: EventBus3,
    private val importDocumentInteractor: FileImporter,
) : DisposableViewModel() {

    private val uiState = MutableStateFlow<LoadingResult>(PromoMarker())

    /**
     * Shares uiState while there are subscribers, and keeps sharing for 5,000 ms after the last
     * one leaves; PromoMarker is the value until then.
     */
    val resultsFlow: StateFlow<LoadingResult> = uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = PromoMarker(),
    )

    /** The free tier's promo after an import; PurchasePromoCallback handles it. */
    val promoEvent = MutableStateFlow(PromoEvent())

    init {
        viewModelScope.launch {
            (actionsBus.observe(ItemShareAction::class.java) as Flowable<ItemShareAction>).asFlow()
                .filter { it.isSuccess && it.item is BaseFileMeta }
                .collect {
                    // The loaded entities are discarded, and the next bus action is not collected
                    // until this await finishes.
                    dataDao.loadAllEntities().await()
                }
        }
    }

    /**
     * Each branch reads the current value and replaces it, so the result depends on the order in
     * which events arrive. Any FileSizeFormatter subtype not listed throws
     * NoWhenBranchMatchedException.
     */
    fun applyAction(action: FileSizeFormatter) {
        with(uiState) {
            when (action) {
                is ImportPending -> {
                    when (val currentValue = value) {
                        is CollectedResults -> {
                            // Pending batches accumulate. For example, count 3 plus an event with
                            // 2 results gives count 5, with the two lists concatenated in arrival
                            // order.
                            val results = currentValue.results + action.results
                            value = CollectedResults(
                                count = currentValue.count + action.results.size,
                                results = results,
                            )
                        }
                        else -> {
                            value = CollectedResults(
                                count = action.results.size,
                                results = action.results,
                            )
                        }
                    }
                }
                is ImportStartedEvent -> {
                    // Replaces whatever came before, including collected pending results, with an
                    // empty progress record.
                    value = LoadingState(
                        totalCount = action.total,
                        successCount = ZERO_VALUE,
                        successResults = emptyList(),
                        errorResults = emptyList(),
                    )
                }
                is DocumentProcessedEvent -> {
                    val state = value
                    // Throws IllegalArgumentException unless an ImportStartedEvent has already set
                    // a LoadingState.
                    require(state is LoadingState)

                    val result = action.result
                    // Each result lands in exactly one list. successCount is recomputed from the
                    // success list's size rather than incremented.
                    val successResults = if (result.isSuccess) {
                        state.successResults + result
                    } else {
                        state.successResults
                    }
                    value = state.copy(
                        successCount = successResults.size,
                        successResults = successResults,
                        errorResults = if (result.isSuccess) {
                            state.errorResults
                        } else {
                            state.errorResults + result
                        },
                    )
                }
                is ImportCompleted -> {
                    // Finishing from CollectedResults counts every pending item as both total and
                    // added. Finishing from LoadingState turns any error into a BatchFailure.
                    when (val currentState = value) {
                        is CollectedResults -> {
                            val result = currentState.results
                            incrementSaved(result)
                            value = SuccessResult2(
                                totalCount = currentState.count,
                                addedCount = currentState.count,
                                results = result,
                            )
                        }
                        is LoadingState -> {
                            val results = currentState.successResults
                            val errorResults = currentState.errorResults
                            val totalCount = currentState.totalCount
                            val successCount = currentState.successCount
                            incrementSaved(results)
                            val finalState = when {
                                // For example, totalCount 5 with 4 successes and 1 error yields
                                // BatchFailure(5, 4, ...) and reports that one error. No errors
                                // yields SuccessResult2(5, 4, ...).
                                errorResults.isEmpty() -> SuccessResult2(totalCount, successCount, results)
                                else -> BatchFailure(totalCount, successCount, results, errorResults).also {
                                    trackImportErrors(errorResults)
                                }
                            }
                            value = finalState
                        }
                        else -> error("Wrong state: $currentState")
                    }
                }
                is ImportFailure -> {
                    val state = value
                    // Like per-item events, this requires that an ImportStartedEvent came first.
                    require(state is LoadingState)

                    val results = state.successResults
                    val errorResults = state.errorResults
                    trackImportErrors(errorResults)
                    // addedCount comes from the success list, but totalCount is taken from this
                    // failure event rather than from the started state.
                    value = BatchFailure(
                        totalCount = action.total,
                        addedCount = results.size,
                        successResults = results,
                        errorResults = errorResults,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Each call launches its own collection in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun importAll(guid: Guid?, selectedItems: List<SelectedItem>) {
        viewModelScope.launch {
            importDocumentInteractor.importAll(guid, selectedItems).collect {
                applyAction(it)
            }
        }
    }

    /**
     * Analytics run in separate coroutines, so state updates never wait for them.
     */
    private fun incrementSaved(results: List<ImportItemResult2>) {
        viewModelScope.launch {
            ImportAnalytics.incrementSaved(results)
        }
    }

    private fun trackImportErrors(errorResults: List<ImportItemResult2>) {
        viewModelScope.launch {
            ImportAnalytics.trackImportErrors(errorResults)
        }
    }

    companion object {
        private const val ZERO_VALUE = 0
        private val TAG = ImportDocumentViewModel::class.simpleName
    }
}
