/*
 * Function taking a Composer and an int that captures every argument of a Material text field
 * decoration call and replays it when invoked. The two constructors set different kinds: kind 0
 * stores a content function in shapeOrContent and kind 1 stores a Shape there. invoke casts that
 * shared field back according to kind and forwards all captured values, plus the Composer and int
 * it receives, to the matching static TextFieldDefaults method.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldContentFactory implements Function2 {
    /**
     * Either 0 or 1, fixed by which constructor was used, and it selects which TextFieldDefaults
     * method invoke calls.
     */
    public final int kind;
    public final TextFieldDefaults defaults;
    public final boolean enabled;
    public final boolean isError;
    public final String label;
    public final Function2 labelContent;
    public final Function2 leadingIcon;
    public final Function2 prefix;
    public final boolean readOnly;
    public final InteractionSource source;
    public final Function2 suffix;
    public final VisualTransformation transformation;
    public final Function2 trailingIcon;

    /**
     * Holds a Function2 when kind is 0 and a Shape when kind is 1. invoke relies on this pairing,
     * so a value of the other type would throw ClassCastException.
     */
    public final Object shapeOrContent;
    public final TextFieldColors colors;
    public final PaddingValues values;
    /**
     * The three int values are captured as given and passed through unchanged, and this class
     * never reads or alters their bits.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;

    /**
     * Kind 0 constructor, in which the last Function2 argument goes into shapeOrContent and comes
     * after colors and padding.
     */
    public TextFieldContentFactory(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, TextFieldColors textFieldColors, PaddingValues paddingValues, Function2 function26, int i, int i2, int i3) {
        this.kind = 0;
        this.defaults = textFieldDefaults;
        this.label = str;
        this.labelContent = function2;
        this.enabled = z;
        this.readOnly = z2;
        this.transformation = visualTransformation;
        this.source = interactionSource;
        this.isError = z3;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.prefix = function24;
        this.suffix = function25;
        this.colors = textFieldColors;
        this.values = paddingValues;
        this.shapeOrContent = function26;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.changedBits2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.shapeOrContent;
                // In this call the content function follows colors and padding, unlike the kind 1
                // call.
                return TextFieldDefaults.難經本義(this.defaults, this.label, this.labelContent, this.enabled, this.readOnly, this.transformation, this.source, this.isError, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.colors, this.values, function2, this.changedBits, this.changedBits1, this.changedBits2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Shape shape = (Shape) this.shapeOrContent;
                // The shape goes right after suffix and before colors and padding, matching this
                // method's parameter order.
                return TextFieldDefaults.ᐟ(this.defaults, this.label, this.labelContent, this.enabled, this.readOnly, this.transformation, this.source, this.isError, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, shape, this.colors, this.values, this.changedBits, this.changedBits1, this.changedBits2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 1 constructor, which takes a Shape in place of the trailing content function and places
     * it before colors.
     */
    public TextFieldContentFactory(TextFieldDefaults textFieldDefaults, String str, Function2 function2, boolean z, boolean z2, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, int i, int i2, int i3) {
        this.kind = 1;
        this.defaults = textFieldDefaults;
        this.label = str;
        this.labelContent = function2;
        this.enabled = z;
        this.readOnly = z2;
        this.transformation = visualTransformation;
        this.source = interactionSource;
        this.isError = z3;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.prefix = function24;
        this.suffix = function25;
        this.shapeOrContent = shape;
        this.colors = textFieldColors;
        this.values = paddingValues;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.changedBits2 = i3;
    }
}
