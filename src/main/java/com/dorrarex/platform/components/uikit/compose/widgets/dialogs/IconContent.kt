/*
 * Draws the dialog icon from a drawable resource id when one is given, and draws nothing when the
 * id is null. It uses the same skip check as the other content objects in this package.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource

internal class IconContent(
    private val icon: Int?
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The skip check needs the masked flags to be exactly 0b0010 and the composer to be
        // skipping. Any other flag pattern, such as 0b0011, runs the body.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1585889733, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:46)")
            }
            // A null icon still opens and closes the trace pair around an empty body, so a dialog
            // without an icon gets no icon node at all.
            icon?.let {
                // painterResource resolves the id here, so a non-null icon must name a drawable
                // resource.
                Icon(painter = painterResource(it), contentDescription = "")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
