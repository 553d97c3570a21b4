/*
 * Runs a two-step export. startExport stores the file metadata and emits a picker request.
 * onPickerResult then takes that stored metadata and calls repository.export with the chosen URI
 * string. pendingMeta links the two calls, so onPickerResult only does work after startExport, and
 * a second startExport before the result replaces the earlier metadata. Progress is written to
 * state and exposed as uiState, moving through Default, then Success or Failure, then back to
 * Idle.
 */
package com.dorrarex.passwordmanager.files.export.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DisposableViewModel
import unnamed.ExportFileRepository
import unnamed.ExportState
import unnamed.LaunchPicker

class ExportFileViewModel(
    private val repository: ExportFileRepository,
) : DisposableViewModel() {

    private val state = MutableStateFlow<ExportState>(ExportState.Idle)

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting for as long as
     * viewModelScope lives, starting from the same Idle value as state.
     */
    val uiState = state.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ExportState.Idle
    )

    /**
     * replay = 0 delivers each picker request only to collectors subscribed at emit time. The
     * five extra slots let emit return without waiting for slow collectors.
     */
    private val events = MutableSharedFlow<LaunchPicker>(replay = 0, extraBufferCapacity = 5)
    val eventFlow = events.asSharedFlow()

    private var pendingMeta: BaseFileMeta? = null

    fun startExport(entity: BaseFileMeta) {
        pendingMeta = entity

        viewModelScope.launch {
            events.emit(LaunchPicker(entity))
        }
    }

    fun onPickerResult(uriString: String) {
        // With no pending export, such as a repeated result, the call does nothing. Clearing
        // pendingMeta here means each startExport leads to at most one export.
        val meta = pendingMeta ?: return
        pendingMeta = null

        viewModelScope.launch {
            state.value = ExportState.Default
            // Any exception from export becomes a Failure that carries the exception, so the Idle
            // reset below still runs.
            state.value = try {
                repository.export(meta, uriString)
                ExportState.Success
            } catch (e: Exception) {
                ExportState.Failure(e)
            }
            // Reset to idle one second after the result is published
            delay(1000L)
            state.value = ExportState.Idle
        }
    }
}
