/*
 * Captures every argument of a basic text field call so the composition can run it again later as
 * a two-argument function of a Composer and an int. invoke forwards the stored arguments
 * unchanged, plus the composer and the int it receives. kind decides whether the stored value is a
 * plain String or a TextFieldValue, and that selects one of two BasicTextFieldKt entry points.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextFieldContent implements Function2 {
    /**
     * Zero means value holds a String and any other number means it holds a TextFieldValue; a
     * mismatch fails with ClassCastException in invoke.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either text form, so its real type must agree with kind.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final ComposableFunction3 decorationBox;
    /**
     * The three changed ints are passed through untouched, just before the composer and the int
     * from invoke, so their order must match the target signature.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameters map one to one onto fields in declaration order, with kind last: z, z1 and z2
     * become enabled, readOnly and singleLine, and i and i1 become minLines and maxLines.
     */
    public BasicTextFieldContent(Object o, Function1 function, Modifier modifier, boolean z, boolean z1, TextStyle style, KeyboardOptions options, KeyboardActions actions,
              boolean z2, int i, int i1, VisualTransformation vt, Function1 tlf, MutableInteractionSource interactionSource, Brush cursorBrush, ComposableFunction3 decorationBox,
              int changed, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.value = o;
        this.onValueChange = function;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z1;
        this.textStyle = style;
        this.keyboardOptions = options;
        this.keyboardActions = actions;
        this.singleLine = z2;
        this.minLines = i;
        this.maxLines = i1;
        this.visualTransformation = vt;
        this.onTextLayout = tlf;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                Composer composer = (Composer) o;
                // The second argument must be an Integer; it is unboxed and forwarded as the last
                // argument.
                int intValue = ((Integer)o1).intValue();
                return BasicTextFieldKt.ᵀ(text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions,
                          this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.changed2, composer, intValue);
            }
            default: {
                TextFieldValue value = (TextFieldValue) this.value;
                Composer composer1 = (Composer) o;
                int intValue = ((Integer)o1).intValue();
                return BasicTextFieldKt.ᵗ(value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions,
                          this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, this.changed, this.changed1, this.changed2, composer1, intValue);
            }
        }
    }
}
