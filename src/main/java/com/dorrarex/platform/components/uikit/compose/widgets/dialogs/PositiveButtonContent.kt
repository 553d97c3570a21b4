/*
 * Draws the confirm button as a TextButton tagged "confirm_button". Its click handler is a
 * PositiveButtonClick kept in the composer's remembered slot, and its content is a
 * composableLambda around PositiveButtonLabel. It sits after the neutral button and before the
 * negative one in the list of buttons.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class PositiveButtonContent(
    private val onPositiveButtonClicked: Function0<Unit>,
    private val positiveButton: String
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping. For example, 0b1110 masks to 0b1010 and runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1793260531, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:100)")
            }
            val modifier = Modifier.testTag("confirm_button")
            // Remembers the click handler until the callback instance changes
            composer.startReplaceableGroup(-1705120845)
            // changedInstance compares the callback with the instance recorded last time. Any new
            // instance causes a new handler to be remembered.
            val changedInstance = composer.changedInstance(onPositiveButtonClicked)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks a slot that has not been filled yet, so the first composition
            // always stores a handler. Later runs reuse it until the callback instance changes.
            if (changedInstance || onClick === Composer.Empty) {
                onClick = PositiveButtonClick(onPositiveButtonClicked)
                composer.updateRememberedValue(onClick)
            }
            // The group must close before TextButton, so that the remembered slot keeps its
            // position from one recomposition to the next.
            composer.endReplaceableGroup()
            // The cast assumes the remembered slot holds the PositiveButtonClick stored above. The
            // label is a composableLambda so that TextButton can run it in its RowScope.
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = modifier,
                content = composableLambda(composer, -1244029866, true, PositiveButtonLabel(positiveButton)) as @Composable RowScope.() -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
