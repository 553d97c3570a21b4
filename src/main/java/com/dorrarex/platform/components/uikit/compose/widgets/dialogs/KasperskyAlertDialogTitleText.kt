/*
 * Renders the dialog title as a plain String across the full width, aligned to the start and
 * styled with titleStyle. The typography is read through LocalTypography inside a replaceable
 * group before the Text is emitted.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorrarex.platform.components.uikit.compose.theme.LocalTypography

internal class KasperskyAlertDialogTitleText(
    private val title: CharSequence
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0b1011 is 0b0010 and the composer is
        // skipping. For example, 0b0110 may skip and 0b0001 runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1279966954, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:56)")
            }
            // Reads the theme typography
            composer.startReplaceableGroup(-1152023942)
            if (isTraceInProgress()) {
                traceEventStart(-1152023942, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:77)")
            }
            // consume reads the nearest provided LocalTypography, so a different enclosing theme
            // changes the title style.
            val typography = composer.consume(LocalTypography)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // This end must follow the start above before Text, so the typography read and the
            // text node stay in separate groups.
            composer.endReplaceableGroup()
            // title as String throws for an AnnotatedString or another CharSequence, so only
            // plain-string titles fit here. With full width and TextAlign.Start, short titles
            // start at the leading edge.
            Text(
                text = title as String,
                modifier = Modifier.fillMaxWidth(),
                style = typography.titleStyle,
                textAlign = TextAlign.Start
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
