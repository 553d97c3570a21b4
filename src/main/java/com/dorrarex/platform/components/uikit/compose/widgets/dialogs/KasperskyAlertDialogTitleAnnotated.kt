/*
 * Renders the dialog title as styled text across the full width, aligned to the start. It casts
 * the title to AnnotatedString, reads the typography from LocalTypography in a replaceable group,
 * and draws Text with titleStyle. The plain-string title in this package follows the same steps
 * with a String cast.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.dorrarex.platform.components.uikit.compose.theme.LocalTypography

internal class KasperskyAlertDialogTitleAnnotated(
    private val title: CharSequence
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0b1011 equals 0b0010 and the composer
        // is skipping. For example, 0b0010 may skip, while 0b1010 also masks to 0b0010 and may
        // skip too.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(872643905, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:52)")
            }
            // Reads the theme typography
            composer.startReplaceableGroup(-1152023942)
            if (isTraceInProgress()) {
                traceEventStart(-1152023942, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:77)")
            }
            // consume returns the nearest provided LocalTypography, so the title style depends on
            // the theme that encloses the dialog.
            val typography = composer.consume(LocalTypography)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The group is closed before Text, which keeps the typography read in its own group so
            // that the group structure is the same on every run.
            composer.endReplaceableGroup()
            // title as AnnotatedString throws ClassCastException for a plain String or another
            // CharSequence. fillMaxWidth together with TextAlign.Start places the text at the
            // start edge of the dialog's full width, even when the title is short.
            Text(
                text = title as AnnotatedString,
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
