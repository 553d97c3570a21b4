/*
 * Composable lambda object that holds every argument of a secure text field call and replays them
 * when invoked with a Composer and an int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material.SecureTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SecureTextFieldContent implements Function2 {
    /**
     * Fixed at construction; picks which of the two SecureTextFieldKt functions invoke calls.
     */
    public final int selector;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final int minLines;
    public final char maskCharacter;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActions;
    public final Shape shape;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Stores each argument in the field at the matching position. The last int, i5, selects the
     * target function, and the three before it go to flagsA, flagsB and flagsC in order.
     */
    public SecureTextFieldContent(TextFieldState textFieldState, Modifier modifier, boolean z, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z2, InputTransformation inputTransformation, int i, char c, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i2, int i3, int i4, int i5) {
        this.selector = i5;
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = z;
        this.textStyle = textStyle;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.prefix = function23;
        this.suffix = function24;
        this.readOnly = z2;
        this.inputTransformation = inputTransformation;
        this.minLines = i;
        this.maskCharacter = c;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActionHandler;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.flagsA = i2;
        this.flagsB = i3;
        this.flagsC = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 calls SecureTextFieldKt.יִ and any other value calls 難經本義. Both get the
        // twenty stored fields in declaration order, followed by the Composer and the unboxed int.
        // Since the fields are final, each invoke repeats the same call with the caller's
        // Composer.
        switch (this.selector) {
            case 0:
                // obj must be a Composer and obj2 an Integer; anything else throws
                // ClassCastException before the call.
                return SecureTextFieldKt.יִ(this.state, this.modifier, this.enabled, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.readOnly, this.inputTransformation, this.minLines, this.maskCharacter, this.keyboardOptions, this.keyboardActions, this.shape, this.colors, this.interactionSource, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SecureTextFieldKt.難經本義(this.state, this.modifier, this.enabled, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.readOnly, this.inputTransformation, this.minLines, this.maskCharacter, this.keyboardOptions, this.keyboardActions, this.shape, this.colors, this.interactionSource, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
