/*
 * Writes each new selected value into the shared MutableState, so composables reading it recompose
 * with the new value.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.MutableState

private class RadioButtonInteractiveSelectedChange(
    private val selectedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        selectedState.value = selected
    }
}
