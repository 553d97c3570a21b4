/*
 * Embeds a UikitSegmentedGroup view in Compose, building its buttons from a SegmentsBuilder lambda
 * and reading the selection from a SegmentsState. Selection changes from the view are written into
 * the state, and each update pass hands the view the latest items and selection again.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorrarex.uikit2.widget.segmented.UikitSegmentedGroup
import unnamed.SegmentsBuilder

/**
 * The saver lets the selection outlive recreation, so initialSelectedValues is only used when
 * nothing was saved.
 */
@Composable
inline fun rememberSegmentedState(initialSelectedValues: Set<String> = emptySet()): SegmentsState =
    rememberSaveable(saver = SegmentsState.Saver) { SegmentsState(initialSelectedValues) }

@Composable
fun Segments(
    modifier: Modifier = Modifier,
    state: SegmentsState = rememberSegmentedState(),
    multiple: Boolean = false,
    content: SegmentsBuilder.() -> Unit
) {
    // Items built from the content lambda of the latest composition
    val latestVisibleItems by rememberUpdatedState(SegmentsBuilder(content).items)
    AndroidView(
        factory = { context ->
            UikitSegmentedGroup(context, null).apply {
                // This is applied only when the view is created, so later changes to multiple do
                // not reach it.
                setMultiple(multiple)
                // Writing the state triggers recomposition, so update re-runs setupButtons with
                // the new values.
                setOnSelectionChangeListener { _, values ->
                    state.selectedValues = values.toSet()
                }
                setupButtons(latestVisibleItems, state.selectedValues)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        update = { viewGroup ->
            viewGroup.setupButtons(latestVisibleItems, state.selectedValues)
        }
    )
}
