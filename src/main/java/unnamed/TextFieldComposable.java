/*
 * Restart lambda that re-invokes a Material 3 text field function with every argument captured
 * from the original call. Variant 0 forwards to a static member of OutlinedTextFieldKt, and any
 * other value forwards to one of TextFieldKt. It stores the value, change callback, modifier,
 * flags, text style, seven slot lambdas, visual transformation, keyboard settings, line limits,
 * interaction source, shape and colors, plus four integer masks, and passes them on in that order.
 * Compose calls invoke with the composer and an integer, which is forwarded as the last argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    /**
     * Selects the target in invoke: 0 goes to OutlinedTextFieldKt and every other value goes to
     * TextFieldKt.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final TextFieldValue value;
    /**
     * changed through changed3 hold the four integer masks received at construction. They are
     * forwarded untouched, in this order, right after the colors argument.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final TextFieldColors colors;
    public final boolean enabled;
    public final boolean isError;
    /**
     * The slot lambdas label through supportingText are only stored and forwarded; this class
     * never calls them.
     */
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 placeholder;
    public final Function2 prefix;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final Function2 trailingIcon;
    public final int maxLines;
    public final int minLines;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final MutableInteractionSource interactionSource;
    public final Function2 supportingText;
    public final Function2 suffix;
    public final VisualTransformation visualTransformation;
    public final Shape shape;

    /**
     * The parameter order matches the forwarded call, except that the four masks i4 to i7 and the
     * variant i8 come last. Swapping same-typed neighbours, such as the seven Function2 slots or
     * the booleans z and z1, still compiles but silently moves values into the wrong slots.
     */
    public TextFieldComposable(TextFieldValue textFieldValue, Function1 function1, Modifier modifier, boolean z, boolean z1, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, boolean z2, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, int i2, int i3, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i4, int i5, int i6, int i7, int i8) {
        this.variant = i8;
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z1;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.prefix = function25;
        this.suffix = function26;
        this.supportingText = function27;
        this.singleLine = z2;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isError = z3;
        // Min comes before max: i2 becomes minLines and i3 becomes maxLines, and invoke forwards
        // them in that same order.
        this.minLines = i2;
        this.maxLines = i3;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i4;
        this.changed1 = i5;
        this.changed2 = i6;
        this.changed3 = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer cast runs before the switch, so a first argument that is not a Composer
        // fails for both variants alike.
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The boxed second argument is unboxed here, so a null throws NullPointerException
                // before any field is read.
                int intValue = ((Integer) obj2).intValue();
                TextFieldValue textFieldValue = this.value;
                Function1 function1 = this.onValueChange;
                Modifier modifier = this.modifier;
                boolean z = this.enabled;
                boolean z2 = this.readOnly;
                TextStyle textStyle = this.textStyle;
                Function2 function2 = this.label;
                Function2 function22 = this.placeholder;
                Function2 function23 = this.leadingIcon;
                Function2 function24 = this.trailingIcon;
                Function2 function25 = this.prefix;
                Function2 function26 = this.suffix;
                Function2 function27 = this.supportingText;
                boolean z3 = this.singleLine;
                VisualTransformation visualTransformation = this.visualTransformation;
                KeyboardOptions keyboardOptions = this.keyboardOptions;
                KeyboardActions keyboardActions = this.keyboardActions;
                boolean z4 = this.isError;
                int i2 = this.minLines;
                int i3 = this.maxLines;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                Shape shape = this.shape;
                TextFieldColors textFieldColors = this.colors;
                int i4 = this.changed;
                int i5 = this.changed1;
                // The target's return value is returned directly rather than being replaced by
                // Unit.
                return OutlinedTextFieldKt.ᐡ(textFieldValue, function1, modifier, z, z2, textStyle, function2, function22, function23, function24, function25, function26, function27, z3, visualTransformation, keyboardOptions, keyboardActions, z4, i2, i3, mutableInteractionSource, shape, textFieldColors, i4, i5, this.changed2, this.changed3, composer, intValue);
            default:
                int intValue2 = ((Integer) obj2).intValue();
                TextFieldValue textFieldValue2 = this.value;
                Function1 function12 = this.onValueChange;
                Modifier modifier2 = this.modifier;
                boolean z5 = this.enabled;
                boolean z6 = this.readOnly;
                TextStyle textStyle2 = this.textStyle;
                Function2 function28 = this.label;
                Function2 function29 = this.placeholder;
                Function2 function210 = this.leadingIcon;
                Function2 function211 = this.trailingIcon;
                Function2 function212 = this.prefix;
                Function2 function213 = this.suffix;
                Function2 function214 = this.supportingText;
                boolean z7 = this.singleLine;
                VisualTransformation visualTransformation2 = this.visualTransformation;
                KeyboardOptions keyboardOptions2 = this.keyboardOptions;
                KeyboardActions keyboardActions2 = this.keyboardActions;
                boolean z8 = this.isError;
                int i6 = this.minLines;
                int i7 = this.maxLines;
                MutableInteractionSource mutableInteractionSource2 = this.interactionSource;
                Shape shape2 = this.shape;
                TextFieldColors textFieldColors2 = this.colors;
                int i8 = this.changed;
                int i9 = this.changed1;
                // This argument list is identical to variant 0 and only the target class differs,
                // so keep the two lists in step when editing either.
                return TextFieldKt.ᐟ(textFieldValue2, function12, modifier2, z5, z6, textStyle2, function28, function29, function210, function211, function212, function213, function214, z7, visualTransformation2, keyboardOptions2, keyboardActions2, z8, i6, i7, mutableInteractionSource2, shape2, textFieldColors2, i8, i9, this.changed2, this.changed3, composer, intValue2);
        }
    }
}
