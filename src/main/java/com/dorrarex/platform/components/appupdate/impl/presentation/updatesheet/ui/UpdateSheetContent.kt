/*
 * Shows the update sheet for the current UpdateInfoProvider and animates between states with
 * AnimatedContent, passing intents to actionHandler.onIntent. Three remembered flags, updated in a
 * LaunchedEffect keyed on each new state, control layout. The first ReadyToDownload state raises
 * the top padding and keeps size animation on. Any later ReadyToDownload state turns size
 * animation off, and any other state resets both flags.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.updatesheet.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ReadyToDownload
import unnamed.UpdateSheetHandler
import unnamed.UpdateInfoProvider

@Composable
internal fun UpdateSheetScreen(
    screenState: UpdateInfoProvider,
    actionHandler: UpdateSheetHandler
) {
    // Read only by the top padding: 10dp while true, 8dp otherwise.
    val isExpanded = remember { mutableStateOf(false) }
    // While true, the column drops animateContentSize, so size changes apply at once.
    val isContentSizeLocked = remember { mutableStateOf(false) }
    // Records that a ReadyToDownload state has already been handled; it is only ever set to true,
    // so it stays true for as long as this composable is remembered.
    val isCompleted = remember { mutableStateOf(false) }

    AnimatedContent(
        targetState = screenState,
        label = "AnimatedContent"
    ) { state ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(
                    end = 8.dp,
                    top = if (isExpanded.value) 10.dp else 8.dp,
                    bottom = 8.dp,
                    start = 8.dp
                )
                .then(
                    if (!isContentSizeLocked.value) {
                        // Animates the column's size whenever the new state's content is taller or
                        // shorter.
                        Modifier.animateContentSize()
                    } else {
                        Modifier
                    }
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The content gets the raw state, so the sheet layout depends on the state type alone.
            UpdateSheetContent(actionHandler.onIntent, state)
            // Keyed on state, so the block runs again for each new target state.
            LaunchedEffect(state) {
                val isNeedExpand = when {
                    state is ReadyToDownload -> isCompleted.value.not()
                    else -> false
                }
                isExpanded.value = isNeedExpand
                // Reads isCompleted before the step below sets it. First ReadyToDownload: expanded
                // = true, locked = false. A later one: expanded = false, locked = true.
                isContentSizeLocked.value = when {
                    state is ReadyToDownload -> isCompleted.value
                    else -> false
                }
                // Setting it last makes only the first ReadyToDownload count as the expanded case.
                if (state is ReadyToDownload && isCompleted.value.not()) {
                    isCompleted.value = true
                }
            }
        }
    }
}
