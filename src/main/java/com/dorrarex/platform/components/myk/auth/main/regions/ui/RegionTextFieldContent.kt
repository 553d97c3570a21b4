package com.dorrarex.platform.components.myk.auth.main.regions.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import unnamed.AppTheme
import unnamed.withTestTag

/**
 * The region filter's trailing button: it clears a typed filter, and on an empty filter it leaves
 * editing, so the toolbar shows its title again.
 */
@Composable
internal fun RegionTextFieldContent(
    interactionSource: MutableInteractionSource,
    regionTextState: MutableState<String>,
    isEditingState: MutableState<Boolean>,
    focusRequester: FocusRequester,
) {
    IconButton(
        onClick = {
            if (regionTextState.value.isNotEmpty()) {
                regionTextState.value = ""
                focusRequester.requestFocus()
            } else {
                isEditingState.value = false
            }
        },
        modifier = Modifier.withTestTag("region_filter_clear"),
        interactionSource = interactionSource,
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = AppTheme.colors.textPrimary,
        )
    }
}
