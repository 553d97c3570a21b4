/*
 * Captures the arguments of an icon-button call so they can be replayed later as a two-argument
 * function of a Composer and an int. invoke unboxes the second argument and forwards every stored
 * field, in a fixed order, to one of three IconButtonKt functions chosen by variant. The two
 * constructors differ in parameter order and in whether the variant is given.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    /**
     * Fixes the variant at 0 and takes colors before shape.
     */
    public IconButtonComposable(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 function2, int i, int i2) {
        this.variant = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = iconButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Takes shape before colors plus an explicit variant; any value other than 0 and 1 reaches the
     * default branch.
     */
    public IconButtonComposable(Function0 function0, Modifier modifier, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = iconButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A non-Composer first argument or a non-Integer second one fails the casts with
                // ClassCastException, and a null second argument fails on unboxing.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Colors precede shape in every call, whichever constructor stored them.
                return IconButtonKt.ᵀ(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return IconButtonKt.ᒽ(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changed, this.defaults, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return IconButtonKt.ᴶ(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
