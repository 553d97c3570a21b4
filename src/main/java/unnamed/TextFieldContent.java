/*
 * Holds the full argument set for a Compose Material text field call and replays it when this
 * Function2 is invoked with a Composer and an Integer. Mode 0 calls OutlinedTextFieldKt, and any
 * other mode calls TextFieldKt. Both receive the same 23 stored values in the same order, then the
 * composer and the unboxed integer. The constructor stores references and checks nothing, so the
 * captured objects reach the target as they were passed.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {

    /**
     * Set from the last constructor parameter even though it is declared first, so callers must
     * pass the selector last.
     */
    public final int mode;

    public final String value;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final TextStyle textStyle;

    public final Function2 label;

    public final Function2 placeholder;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final boolean isError;

    public final VisualTransformation visualTransformation;

    public final KeyboardOptions keyboardOptions;

    public final KeyboardActions keyboardActions;

    public final boolean singleLine;

    public final int maxLines;

    public final int minLines;

    public final MutableInteractionSource interactionSource;

    public final Shape shape;

    public final TextFieldColors colors;

    /**
     * changed, changed1 and defaultFlags are passed by position right after colors, so their
     * constructor order must match the target's parameter order.
     */
    public final int changed;

    public final int changed1;

    public final int defaultFlags;

    public TextFieldContent(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z3, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6) {
        this.mode = i6;
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        // label, placeholder, leadingIcon and trailingIcon come from the four Function2 parameters
        // in order. They share a type, so swapped arguments still compile.
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.isError = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        // maxLines comes from the first int parameter and minLines from the second, and neither is
        // range-checked here.
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i3;
        this.changed1 = i4;
        this.defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens before the switch, so a non-Composer first argument fails in
        // both modes. obj2 must be a non-null Integer because either call unboxes it.
        int i = this.mode;
        Object obj3 = obj2;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                return OutlinedTextFieldKt.難經本義(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changed, this.changed1, this.defaultFlags, composer, ((Integer) obj3).intValue());
            default:
                return TextFieldKt.難經本義(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changed, this.changed1, this.defaultFlags, composer, ((Integer) obj3).intValue());
        }
    }
}
