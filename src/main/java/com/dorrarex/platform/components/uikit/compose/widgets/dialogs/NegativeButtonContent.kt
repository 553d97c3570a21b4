/*
 * Draws the dismiss button as a TextButton tagged "dismiss_button". Its click handler is a
 * NegativeButtonClick kept in the composer's remembered slot, and its content is a
 * composableLambda around NegativeButtonLabel, which draws the label text. The neutral and
 * positive contents in this package follow the same pattern with their own tags and labels.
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

internal class NegativeButtonContent(
    private val onNegativeButtonClicked: Function0<Unit>,
    private val negativeButton: String
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping. For example, 0b1110 masks to 0b1010 and runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(297690584, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:113)")
            }
            val modifier = Modifier.testTag("dismiss_button")
            // Remembers the click handler until the callback instance changes
            composer.startReplaceableGroup(-1705120323)
            // changedInstance compares the callback with the one recorded on the last run. A new
            // lambda instance therefore replaces the remembered handler even when it behaves the
            // same.
            val changedInstance = composer.changedInstance(onNegativeButtonClicked)
            var onClick = composer.rememberedValue()
            // The remembered slot holds Composer.Empty on the first composition, so a handler is
            // created then, and again whenever the callback instance changes.
            if (changedInstance || onClick === Composer.Empty) {
                onClick = NegativeButtonClick(onNegativeButtonClicked)
                composer.updateRememberedValue(onClick)
            }
            // The replaceable group has to close before TextButton is emitted, so that the
            // remembered slot stays at the same place on every run.
            composer.endReplaceableGroup()
            // The cast relies on the remembered slot holding only the NegativeButtonClick stored
            // above. The label is wrapped in a composableLambda so TextButton can call it in its
            // RowScope.
            TextButton(
                onClick = onClick as () -> Unit,
                modifier = modifier,
                content = composableLambda(composer, 1634506235, true, NegativeButtonLabel(negativeButton)) as @Composable RowScope.() -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
