/*
 * Narrows a stream of bottom-sheet states to closing events by wrapping another Emitter.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.base

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import unnamed.Emitter

// Forwards only the Hidden sheet value downstream.
@OptIn(ExperimentalMaterial3Api::class)
internal class HiddenSheetFilter(private val downstream: Emitter<SheetValue>) : Emitter<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        // Other values, such as Expanded or PartiallyExpanded, return at once without reaching
        // downstream.
        if (value == SheetValue.Hidden)
            downstream.emit(value)
    }
}
