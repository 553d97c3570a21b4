/*
 * Forwards all five of its parameters unchanged, by name, to the radio button composable and adds
 * no state or logic of its own.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun KasperskyRadioButtonContent(
    selected: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    radioButtonColors: RadioButtonColors,
) {
    // Arguments are passed by name, so a rename in the called composable's parameters must be
    // mirrored here.
    KasperskyRadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        radioButtonColors = radioButtonColors,
    )
}
