/*
 * Renders the dialog message as a plain String with the theme's messageStyle and the test tag
 * "alert_text". It first reads the typography through LocalTypography inside a replaceable group,
 * then emits Text.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dorrarex.platform.components.uikit.compose.theme.LocalTypography

internal class KasperskyAlertDialogMessageText(
    private val message: CharSequence
) : Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0b1011 is 0b0010 and the composer is
        // skipping. For example, 0b1010 may skip and 0b0001 runs.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1790097956, changed, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialog.<anonymous> (KasperskyAlertDialog.kt:70)")
            }
            // Reads the theme typography
            composer.startReplaceableGroup(-1152023942)
            if (isTraceInProgress()) {
                traceEventStart(-1152023942, 6, -1, "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-typography> (Theme.kt:77)")
            }
            // consume reads the nearest provided LocalTypography, so the message style comes from
            // whichever theme encloses the dialog.
            val typography = composer.consume(LocalTypography)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endReplaceableGroup must follow the start above on every run, before Text is
            // emitted, so that the group structure stays the same from one recomposition to the
            // next.
            composer.endReplaceableGroup()
            // message as String throws for an AnnotatedString or any other CharSequence, so only
            // plain-string messages fit here. The "alert_text" tag lets UI tests find the message
            // node.
            Text(
                text = message as String,
                modifier = Modifier.testTag("alert_text"),
                style = typography.messageStyle
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
