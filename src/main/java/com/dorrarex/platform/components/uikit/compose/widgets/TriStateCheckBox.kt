package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/**
 * The kit's three-state checkbox (Material3 TriStateCheckbox). A tap reports the next state to
 * onCheckedChange: On becomes Off, Off and Indeterminate become On; with no callback the box only
 * shows its state. isError draws the box in the error colour.
 */
@Composable
fun TriStateCheckBox(
    state: ToggleableState,
    onCheckedChange: ((ToggleableState) -> Unit)?,
    modifier: Modifier?,
    isError: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    val colors = if (isError) {
        CheckboxDefaults.colors(
            checkedColor = MaterialTheme.colorScheme.error,
            uncheckedColor = MaterialTheme.colorScheme.error,
        )
    } else {
        CheckboxDefaults.colors()
    }
    TriStateCheckbox(
        state = state,
        onClick = onCheckedChange?.let { callback ->
            { callback(if (state == ToggleableState.On) ToggleableState.Off else ToggleableState.On) }
        },
        modifier = modifier ?: Modifier,
        colors = colors,
        interactionSource = interactionSource,
    )
}
