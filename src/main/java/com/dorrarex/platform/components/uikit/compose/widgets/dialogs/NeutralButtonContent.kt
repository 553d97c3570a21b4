/*
 * Draws the neutral button as a TextButton tagged "neutral_button". Its click handler is a
 * NeutralButtonClick kept in the composer's remembered slot, and its content is a composableLambda
 * around NeutralButtonLabel. The content is only built when both a positive and a neutral label
 * exist, so this button never appears on its own.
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

internal class NeutralButtonContent(
    private val onNeutralButtonClicked: Function0<Unit>,
    private val neutralButton: String
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping. For example, 0b0011 masks to 0b0011 and runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1541598286, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:87)")
            }
            val modifier = Modifier.testTag("neutral_button")
            // Remembers the click handler until the callback instance changes
            composer.startReplaceableGroup(-1705121417)
            // changedInstance checks whether the callback instance differs from the one seen on
            // the last run, so a new lambda replaces the remembered handler.
            val changedInstance = composer.changedInstance(onNeutralButtonClicked)
            var onClick = composer.rememberedValue()
            // On the first composition the slot holds Composer.Empty, so a handler is always
            // created then. After that, one is created only when the callback instance changes.
            if (changedInstance || onClick === Composer.Empty) {
                onClick = NeutralButtonClick(onNeutralButtonClicked)
                composer.updateRememberedValue(onClick)
            }
            // Closing the group before TextButton keeps the remembered slot at the same position
            // across recompositions.
            composer.endReplaceableGroup()
            // The cast expects the remembered slot to hold the NeutralButtonClick stored above.
            // The label is wrapped in a composableLambda so that TextButton can call it in its
            // RowScope.
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = modifier,
                content = composableLambda(composer, 1870834929, true, NeutralButtonLabel(neutralButton)) as @Composable RowScope.() -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
