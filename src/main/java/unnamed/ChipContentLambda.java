/*
 * Deferred composable call for a chip: the constructor captures every chip argument, and invoke
 * later forwards them, with the Composer and an int, to one of two ChipKt functions picked by
 * kind.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {

    public final int kind;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    public final int flags;
    public final int flags1;
    public final int flags2;

    public ChipContentLambda(Function0 function0, Function2 function1, Modifier modifier, boolean z, Function2 function2, Function2 function3, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        // kind is the last constructor argument but is stored first; 0 picks ChipKt.ᵋ, and any
        // other value picks ChipKt.ı.
        this.kind = i4;
        this.onClick = function0;
        this.label = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.leadingIcon = function2;
        this.trailingIcon = function3;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = chipBorder;
        this.interactionSource = mutableInteractionSource;
        // The three int arguments pass through unchanged as flags, flags1 and flags2 in that
        // order, so the caller's argument order must match what the target functions expect.
        this.flags = i;
        this.flags1 = i2;
        this.flags2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed to int, so a null throws NullPointerException and a
        // non-Integer throws ClassCastException; the first argument is cast to Composer.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return ChipKt.ᵋ(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.flags, this.flags1, this.flags2, (Composer) obj, intValue);
            // Any kind other than 0 lands here, negative values included.
            default:
                return ChipKt.ı(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.flags, this.flags1, this.flags2, (Composer) obj, intValue);
        }
    }
}
