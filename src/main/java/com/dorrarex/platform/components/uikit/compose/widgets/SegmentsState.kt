/*
 * Holds the selected segment values as observable Compose state that can be saved and restored.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

@Stable
class SegmentsState(initialSelectedValues: Set<String>) {
    var selectedValues: Set<String> by mutableStateOf(initialSelectedValues)

    companion object {
        // listSaver stores lists, so the set is saved in iteration order and restore turns it back
        // into a set.
        val Saver: Saver<SegmentsState, Any> = listSaver(
            save = { it.selectedValues.toList() },
            restore = { SegmentsState(it.toSet()) }
        )
    }
}
