/*
 * Builds the dialog's list of buttons and passes it to AdaptiveButtonsLayout. Each entry is a
 * composableLambda wrapped around a content object that holds one label and its click callback.
 * The negative button is always added last, so the list holds one, two or three entries, in the
 * order neutral, positive, negative.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

internal class ButtonsContent(
    private val positiveButton: String?,
    private val neutralButton: String?,
    private val onNeutralButtonClicked: Function0<Unit>,
    private val onPositiveButtonClicked: Function0<Unit>,
    private val onNegativeButtonClicked: Function0<Unit>,
    private val negativeButton: String
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer allows
        // skipping. For example, changed 0b0110 masks to 0b0010 and may skip, while 0b0011 masks
        // to 0b0011 and always runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1351526466, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:83)")
            }

            // The list is built again each time the body runs, so its entries always follow the
            // current nullness of positiveButton and neutralButton.
            val buttons: MutableList<@Composable () -> Unit> = mutableListOf()

            // The neutral button is only shown together with the positive one
            if (positiveButton != null) {
                // A neutral label is dropped when there is no positive label. A null positive
                // label with a non-null neutral one gives a list that holds only the negative
                // button.
                if (neutralButton != null) {
                    buttons.add(composableLambda(composer, 1541598286, true, NeutralButtonContent(onNeutralButtonClicked, neutralButton)) as @Composable () -> Unit)
                }
                buttons.add(composableLambda(composer, 1793260531, true, PositiveButtonContent(onPositiveButtonClicked, positiveButton)) as @Composable () -> Unit)
            }

            // negativeButton is a non-null String, so this entry is present on every run.
            buttons.add(composableLambda(composer, 297690584, true, NegativeButtonContent(onNegativeButtonClicked, negativeButton)) as @Composable () -> Unit)

            // Only the buttons are passed here. The modifier and offset are left to the values
            // that AdaptiveButtonsLayout supplies when they are omitted.
            AdaptiveButtonsLayout(buttons = buttons)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
