/*
 * Renders the region chooser's title area as a single-line search field or as a fixed title,
 * depending on isEditingState. The caller owns every state passed in. The field writes each
 * keystroke into regionTextState. The trailing content gets the same text, editing and focus
 * objects so it can act on them from inside the field. Turning editing on composes the field and
 * moves focus into it.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.dorrarex.strings.R
import unnamed.AppTheme
import unnamed.withTestTag

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MykChooseRegionContent(
    focusRequester: FocusRequester,
    regionTextState: MutableState<String>,
    isEditingState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
) {
    // The typed text lives in regionTextState, so it survives editing being turned off and shows
    // again when the field returns.
    when (isEditingState.value) {
        true -> {
            TextField(
                value = regionTextState.value,
                onValueChange = { regionTextState.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = AppTheme.typography.bodyLarge,
                trailingIcon = {
                    RegionTextFieldContent(
                        interactionSource = interactionSource,
                        regionTextState = regionTextState,
                        isEditingState = isEditingState,
                        focusRequester = focusRequester,
                    )
                },
                singleLine = true,
                colors = TextFieldDefaults.colors().copy(
                    focusedTextColor = AppTheme.colors.textPrimary,
                    unfocusedTextColor = AppTheme.colors.textPrimary,
                    focusedContainerColor = AppTheme.colors.background,
                    unfocusedContainerColor = AppTheme.colors.background,
                    cursorColor = AppTheme.colors.cursor,
                    focusedIndicatorColor = AppTheme.colors.indicator,
                    unfocusedIndicatorColor = AppTheme.colors.indicator,
                ),
            )
            // Keyed on Unit, this runs each time the editing branch enters composition. It runs
            // after the focusRequester modifier is attached, which requestFocus needs.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        else -> {
            // Shown while not editing. A long title is cut to one line with an ellipsis, and the
            // test tag lets UI tests find it.
            Text(
                text = stringResource(R.string.uikit2_myk_choose_region_toolbar_title),
                modifier = Modifier.withTestTag("region_select_title"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
