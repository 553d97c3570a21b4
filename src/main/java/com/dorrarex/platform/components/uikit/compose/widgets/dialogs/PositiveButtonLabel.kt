/*
 * Draws the label text for the positive button in the theme's label style and button text color.
 * The wrapping composableLambda makes it callable as TextButton content in a RowScope.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.ThemeValues

internal class PositiveButtonLabel(
    private val positiveButton: String
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        thisTextButton: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Because the scope argument comes first, the mask is 0b01010001. changed 0b00010000 may
        // skip when the composer is skipping, and 0b01010000 runs.
        if ((changed and 0b01010001) == 0b00010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1244029866, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:104)")
            }

            // Style and color come from ThemeValues instead of a composer lookup, so a
            // LocalTypography provided by an enclosing theme does not change this label.
            val style = ThemeValues.typography.labelStyle
            val color = ThemeValues.colors.buttonTextColor
            Text(
                text = positiveButton,
                color = color,
                style = style
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
