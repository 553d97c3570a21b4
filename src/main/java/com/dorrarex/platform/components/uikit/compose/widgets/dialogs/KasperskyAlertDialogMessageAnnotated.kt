/*
 * Renders the dialog message as styled text. It casts the message to AnnotatedString, reads the
 * typography from LocalTypography inside a replaceable group, and then draws Text with
 * messageStyle. The plain-string version in this package differs by its cast and its test tag.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.AnnotatedString
import com.dorrarex.platform.components.uikit.compose.theme.LocalTypography

internal class KasperskyAlertDialogMessageAnnotated(
    private val message: CharSequence
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0b1011 equals 0b0010 and the composer
        // is skipping. For example, 0b0110 may skip and 0b0011 runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-162704147, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:65)")
            }
            // The cast throws ClassCastException for any other CharSequence, such as a plain
            // String, so only AnnotatedString messages may be routed to this object.
            val text = message as AnnotatedString
            // Reads the theme typography
            composer.startReplaceableGroup(-1152023942)
            if (isTraceInProgress()) {
                traceEventStart(-1152023942, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:77)")
            }
            // consume returns the nearest provided LocalTypography, so the message style follows
            // whichever theme wraps the dialog.
            val typography = composer.consume(LocalTypography)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The group is closed before Text is emitted, so the typography read keeps its own
            // group and the text node lies outside it.
            composer.endReplaceableGroup()
            // Unlike the plain-string message, no test tag is set here, so UI tests cannot find
            // this node by "alert_text".
            Text(
                text = text,
                style = typography.messageStyle
            )
            // This trace end pairs with the start above and runs only while tracing is in
            // progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
