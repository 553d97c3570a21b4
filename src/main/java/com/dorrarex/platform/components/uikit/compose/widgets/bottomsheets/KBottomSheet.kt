package com.dorrarex.platform.components.uikit.compose.widgets.bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

import unnamed.AppTheme

/**
 * А11y controlled bottom sheet with default presentation.
 *
 * The gestureless behavior is very fitted for content with independent scroll.
 * It provides dismissal by tapping outside and gives accessibility services focus to content like other bottom sheets.
 *
 * @param modifier A Modifier for the bottom sheet.
 * @param isGesturesEnabled should bottom sheet gesture control be enabled. A11y and gesture conflict.
 * @param skipPartiallyExpanded Whether the partially expanded state, if the sheet is large enough
 *                              to contain it, is skipped. When set to `false`, the bottom sheet
 *                              can always be expanded and collapsed.
 *                              Defaults to `true`.
 * @param onDismissRequest A callback that is invoked when the bottom sheet is requested to be
 *                         closed, for example by clicking outside the bottom sheet or tapping the
 *                         swipe anchor.
 * @param content The content of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)

@Composable
public fun KBottomSheet(
    modifier: Modifier = Modifier,
    isGesturesEnabled: Boolean = true,
    skipPartiallyExpanded: Boolean = true,
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The flag is read from isGesturesEnabled only on first composition and is kept across
    // configuration changes. Later changes to the parameter are not picked up, because the
    // remembered value is never reset.
    val gesturesEnabled = rememberSaveable { mutableStateOf(isGesturesEnabled) }

    // Sheet state changes are only allowed while gestures are enabled
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { gesturesEnabled.value }
    )

    // Only the top corners are rounded. The content color is transparent, so content has to set
    // its own colors.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        containerColor = AppTheme.colors.sheetContainer,
        contentColor = Color.Transparent,
        scrimColor = AppTheme.colors.scrim,
        dragHandle = {
            if (gesturesEnabled.value) {
                // The handle is drawn only while gestures are enabled. Otherwise it would suggest
                // a drag that confirmValueChange refuses. Reading the state here recomposes the
                // handle when the flag changes.
                BottomSheetDefaults.DragHandle(color = Color(UiKitTheme.colors.iconTertiary.toULong()))
            }
        },
        content = { content() },
    )
}
