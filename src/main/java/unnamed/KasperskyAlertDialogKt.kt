/*
 * Builds two Compose alert dialogs. The image dialog places a card with a clickable image, texts
 * and buttons inside a bare Dialog, and the plain one fills the slots of Material 3 AlertDialog.
 * Both collect their buttons into a list of composable lambdas in the order positive, optional
 * extra, negative, and pass that list to AdaptiveButtonsLayout. That layout measures every button
 * first and then decides once whether they sit side by side or stack in a column. Both containers
 * take their background from LocalUiKitColors.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorrarex.platform.components.ui_kit.compose.R
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitColors

/**
 * The content is drawn entirely by AlertImageDialogContent inside a plain Dialog. None of the
 * click callbacks closes the dialog on its own, so it stays shown until the caller stops composing
 * it.
 */
@Composable
fun KasperskyAlertImageDialog(
    negativeButton: String,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onImageClick: () -> Unit = {},
    title: CharSequence?,
    message: CharSequence?,
    positiveButton: String? = null,
    imageDescription: String? = null,
    @DrawableRes imageResId: Int?,
    properties: DialogProperties = DialogProperties()
) {
    Dialog(
        // on dismiss callback when tapping outside dialog area or pressing back button on Android devices
        onDismissRequest = { onDismissRequest() },
        properties = properties
    ) {
        AlertImageDialogContent(
            imageResId = imageResId,
            title = title,
            message = message,
            positiveButton = positiveButton,
            imageDescription = imageDescription,
            onImageClick = onImageClick,
            onPositiveButtonClick = onPositiveButtonClick,
            onNegativeButtonClick = onNegativeButtonClick,
            negativeButton = negativeButton
        )
    }
}

@Composable
private fun AlertImageDialogContent(
    @DrawableRes imageResId: Int?,
    title: CharSequence?,
    message: CharSequence?,
    positiveButton: String?,
    imageDescription: String?,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onImageClick: () -> Unit,
    negativeButton: String,
) {
    // The card background is built from the ULong form of backgroundElevation through Color's
    // packed-value constructor.
    val colors = LocalUiKitColors.current
    Card(
        colors = CardDefaults.cardColors(containerColor = Color(colors.backgroundElevation.toULong())),
        shape = RoundedCornerShape(8.dp)
    ) {
        // A null image, title or message is left out of the card rather than drawn empty. The
        // image also takes onImageClick, which does nothing by default.
        if (imageResId != null) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = imageDescription,
                modifier = Modifier.clickable(onClick = onImageClick)
            )
        }
        if (title != null) {
            // toString keeps only the characters, so any span styling on an AnnotatedString or
            // Spanned title or message is lost here, unlike in the plain dialog.
            Text(text = title.toString())
        }
        if (message != null) {
            Text(text = message.toString())
        }

        // The negative button is always added last, so this list holds one or two entries.
        val buttons = arrayListOf<@Composable () -> Unit>()
        if (positiveButton != null) {
            buttons.add { TextButton(onClick = onPositiveButtonClick) { Text(text = positiveButton) } }
        }
        buttons.add { TextButton(onClick = onNegativeButtonClick) { Text(text = negativeButton) } }
        AdaptiveButtonsLayout(buttons = buttons)
    }
}

@Composable
fun AdaptiveButtonsLayout(
    buttons: ArrayList<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp
) {
    // Buttons share one row while they fit in it, otherwise they are stacked one under another
    val measurePolicy = remember(spacing) {
        // Example at 8dp spacing and 16px per dp gap: buttons 100, 120 and 90 px wide give a
        // rowWidth of 310 plus 32 = 342. With maxWidth 400 they are placed at x = 0, 116 and 252.
        // With maxWidth 300 they stack instead.
        MeasurePolicy { measurables, constraints ->
            val spacingPx = spacing.roundToPx()
            // Zeroing the minimums lets each button keep its natural size, though each one may
            // still be as wide as maxWidth.
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            // n buttons need n - 1 gaps. For an empty list coerceAtLeast turns minus one gap into
            // zero, so the row test passes with width 0.
            val gaps = spacingPx * (placeables.size - 1).coerceAtLeast(0)
            val rowWidth = placeables.sumOf { it.width } + gaps
            if (rowWidth <= constraints.maxWidth) {
                // In a row the tallest button sets the height. maxOfOrNull gives 0 when there are
                // no buttons.
                val rowHeight = placeables.maxOfOrNull { it.height } ?: 0
                layout(
                    rowWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
                    rowHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
                ) {
                    var x = 0
                    placeables.forEach {
                        it.placeRelative(x, 0)
                        x += it.width + spacingPx
                    }
                }
            } else {
                // In a column the widest button sets the width. The height is the sum of all
                // heights plus the gaps; for example, three 40px buttons with 16px gaps give 152
                // and y positions 0, 56 and 112.
                val columnWidth = placeables.maxOfOrNull { it.width } ?: 0
                val columnHeight = placeables.sumOf { it.height } + gaps
                layout(
                    columnWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
                    columnHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
                ) {
                    var y = 0
                    placeables.forEach {
                        it.placeRelative(0, y)
                        y += it.height + spacingPx
                    }
                }
            }
        }
    }
    // Children are emitted in list order, and the placement loops follow the same order.
    Layout(
        content = {
            buttons.forEach {
                it()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * This preview sets every optional part, so the image, the title, the message and both buttons are
 * all shown.
 */
@Composable
@Preview(showBackground = true)
fun DefaultKasperskyAlertImageDialog() {

    KasperskyAlertImageDialog(
        negativeButton = "Revert",
        onDismissRequest = {},
        onPositiveButtonClick = {},
        onNegativeButtonClick = {},
        onImageClick = {},
        title = "Title",
        message = "Message",
        positiveButton = "Action",
        imageDescription = "Maybe",
        imageResId = R.drawable.ic_kaspersky_logo
    )
}

@Composable
fun KasperskyAlertDialog(
    negativeButton: String,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: CharSequence? = null,
    message: CharSequence? = null,
    positiveButton: String? = null,
    additionalButton: String? = null,
    @DrawableRes imageResId: Int? = null,
    onAdditionalClick: () -> Unit = {},
    properties: DialogProperties = DialogProperties()
) {
    // Each slot is a nullable lambda: null makes AlertDialog leave out that slot entirely, while a
    // lambda reserves space for it.
    val imageContent: (@Composable () -> Unit)? = if (imageResId != null) {
        {
            Image(painter = painterResource(id = imageResId), contentDescription = null)
        }
    } else {
        null
    }

    // Only String and AnnotatedString are drawn; an AnnotatedString keeps its styling. Any other
    // CharSequence, such as a Spanned text, falls to else, and the text slot is dropped.
    val textContent: (@Composable () -> Unit)? = when (message) {
        is AnnotatedString -> {
            { Text(text = message) }
        }
        is String -> {
            { Text(text = message) }
        }
        else -> null
    }

    val titleContent: (@Composable () -> Unit)? = when (title) {
        is AnnotatedString -> {
            { Text(text = title) }
        }
        is String -> {
            { Text(text = title) }
        }
        else -> null
    }
    val colors = LocalUiKitColors.current
    val taggedModifier = modifier.withTestTag("alert_dialog_screen")

    // All buttons go into confirmButton through AdaptiveButtonsLayout and dismissButton stays
    // empty. As a result, a single row-or-column decision covers positive, additional and negative
    // buttons in that order.
    AlertDialog(onDismissRequest = { onDismissRequest() },
        confirmButton = {
            val buttons = arrayListOf<@Composable () -> Unit>()
            if (positiveButton != null) {
                buttons.add { TextButton(onClick = onPositiveButtonClick) { Text(text = positiveButton) } }
            }
            if (additionalButton != null) {
                buttons.add { TextButton(onClick = onAdditionalClick) { Text(text = additionalButton) } }
            }
            buttons.add { TextButton(onClick = onNegativeButtonClick) { Text(text = negativeButton) } }
            AdaptiveButtonsLayout(buttons = buttons)
        },
        modifier = taggedModifier,
        dismissButton = {},
        icon = imageContent,
        title = titleContent,
        text = textContent,
        shape = RoundedCornerShape(8.dp),
        containerColor = Color(colors.backgroundElevation.toULong()),
        properties = properties)

}
