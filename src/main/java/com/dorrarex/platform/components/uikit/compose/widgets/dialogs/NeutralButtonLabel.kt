/*
 * Draws the label text for the neutral button in the theme's label style and button text color.
 * TextButton calls it in a RowScope through the wrapping composableLambda.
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

internal class NeutralButtonLabel(
    private val neutralButton: String
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        thisTextButton: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // The scope argument shifts the bits that are checked. changed 0b00010000 may skip when
        // the composer is skipping, while 0b00010001 runs.
        if ((changed and 0b01010001) == 0b00010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1870834929, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous>.<anonymous>.<anonymous> (KasperskyAlertDialog.kt:91)")
            }

            // The label reads style and color from ThemeValues, not through the composer as the
            // title and message content objects do.
            val style = ThemeValues.typography.labelStyle
            val color = ThemeValues.colors.buttonTextColor
            Text(
                text = neutralButton,
                color = color,
                style = style
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
