/*
 * Captures every argument of a text field call and replays it later, when invoked with a composer
 * and an integer flags value. The stored lambdaId picks which of two BasicTextFieldKt functions
 * receives them: id 0 treats value as a TextFieldValue, and any other id treats it as a String.
 * All fields are final, so each invocation forwards exactly the values given to the constructor.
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

/* Inline lambda */
public final class BasicTextFieldLambda implements Function2 {
    
    /**
     * Selects the target in invoke: 0 routes to the TextFieldValue form, and every other number
     * routes to the String form.
     */
    public final int lambdaId;
    
    /**
     * Typed as Object because its real type depends on lambdaId. A mismatch, such as a String with
     * id 0, fails with ClassCastException in invoke.
     */
    public final Object value;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled, readOnly;

    public final TextStyle textStyle;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    public final int maxLines;

    public final VisualTransformation visualTransformation;

    public final Function1 onTextLayout;

    public final MutableInteractionSource interactionSource;

    public final Brush cursorBrush;

    public final ComposableFunction3 decorationBox;

    /**
     * Flag words captured at construction and forwarded unchanged; they are separate from the
     * changed argument that invoke receives.
     */
    public final int changed, changed1, changed2;

    /**
     * Takes lambdaId last, after the three flag words, while the other parameters map one to one
     * onto the fields.
     */
    public BasicTextFieldLambda(
            Object value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            TextStyle textStyle,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            VisualTransformation visualTransformation,
            Function1 onTextLayout,
            MutableInteractionSource interactionSource,
            Brush cursorBrush,
            ComposableFunction3 decorationBox,
            int changed,
            int changed1,
            int changed2,
            int lambdaId
    ) {
        this.lambdaId = lambdaId;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Casts composer to Composer and unboxes changed from Integer before forwarding, so a null or
     * non-Integer second argument throws before any call is made. The chosen function's result is
     * returned as is.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.lambdaId) {
            // Same argument list as the default branch except for the cast of value.
            case 0: {
                return BasicTextFieldKt.ǃ(
                        (TextFieldValue) this.value,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.visualTransformation,
                        this.onTextLayout,
                        this.interactionSource,
                        this.cursorBrush,
                        this.decorationBox,
                        this.changed,
                        this.changed1,
                        this.changed2,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            }
            // Reached for any id other than 0, including negative ones.
            default: {
                return BasicTextFieldKt.ː(
                        (String) this.value,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readOnly,
                        this.textStyle,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.visualTransformation,
                        this.onTextLayout,
                        this.interactionSource,
                        this.cursorBrush,
                        this.decorationBox,
                        this.changed,
                        this.changed1,
                        this.changed2,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            }
        }
    }
}
