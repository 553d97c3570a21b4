/*
 * Shows a UiKitRadioButton bound to the given selection, callback and enabled flag when invoked in
 * a composition.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class RadioButtonContent(
    private val isSelected: Boolean,
    private val onSelect: (Boolean) -> Unit,
    private val enabled: Boolean,
) {

    @Composable
    operator fun invoke() {
        UiKitRadioButton(
            isSelected,
            onSelect,
            Modifier.offset(x = 14.dp),
            enabled,
        )
    }
}
