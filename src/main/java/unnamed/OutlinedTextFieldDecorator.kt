/*
 * Draws the frame around an inner text field: a bordered row that holds the field, an optional
 * label and trailing icon, with an optional error line beneath. While unfocused the label sits
 * inside the border; when focused that copy fades out and a second copy is shown over the top
 * edge. Colors, styles and label size arrive as State values and are read inside invoke, so
 * changing them recomposes the decoration. A null label and an empty one are treated alike, and
 * then no top padding or label is drawn.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal class OutlinedTextFieldDecorator(
    private val isError: Boolean,
    private val errorText: String?,
    private val label: String?,
    private val shape: Shape,
    private val focused: Boolean,
    private val borderColor: State<Color>,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val labelSize: State<Float>,
    placeholder: String?,
    private val labelColor: State<Color>,
    private val labelStyle: State<TextStyle>,
    private val counterColor: State<Color>,
    private val textStyle: State<TextStyle>
) : ComposableFunction3 {

    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Column {
            // remember keeps the same graphics-layer block across recompositions instead of
            // creating a new one each time.
            Box(Modifier.graphicsLayer(remember { ExceptionHandler(7) })) {
                // The top padding leaves room for the floating label above the border.
                val labelPadding = Modifier.padding(top = 8.dp)
                // The label padding goes before border, so the border begins 8dp down and leaves
                // space for the focused label.
                Row(
                    (if (label != null && label.length > 0) Modifier.then(labelPadding) else Modifier)
                        .border(2.dp, borderColor.value, shape)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 16.dp)
                ) {
                    // weight(1f) gives the field and inline label all width left after the
                    // trailing icon.
                    Box(Modifier.weight(1f)) {
                        if (label != null && label.length > 0) {
                            // Shown only when unfocused; the block at the bottom of this box shows
                            // the label when focused, so the two copies swap on focus change.
                            androidx.compose.animation.AnimatedVisibility(visible = !focused) {
                                Text(label, color = labelColor.value, style = labelStyle.value)
                            }
                        }
                        innerTextField()
                    }
                    if (trailingIcon != null) {
                        // The trailing icon is wrapped in LabelSizeBox with the current labelSize
                        // value.
                        LabelSizeBox(labelSize.value, null) {
                            trailingIcon.invoke()
                        }
                    }
                }
                if (label != null && label.length > 0) {
                    // Drawn in the same Box after the row, so it overlaps the row's top edge; the
                    // 8dp horizontal padding moves it in from the corner.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = focused,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .drawBehind(remember { ExceptionHandler(8) })
                    ) {
                        Text(label, color = labelColor.value)
                    }
                }
            }
            // The error line appears only when isError holds and the text is non-blank, so
            // whitespace alone shows nothing; it is tagged "error_text" for UI tests.
            if (isError && errorText != null && !errorText.isBlank()) {
                Text(
                    text = errorText,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).withTestTag("error_text"),
                    color = UiKitThemeLocals.colors.current.textSeptenary,
                    style = UiKitThemeLocals.typography.current.captionRegular
                )
            }
        }
    }
}
