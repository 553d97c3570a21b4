/*
 * Stores a complete argument set for a Material3 chip or a Material button composable. When
 * invoked with a Composer and an Integer, it calls the chosen function with those two values
 * appended after the stored arguments. The generic slots first to fifth hold differently typed
 * values depending on which constructor filled them, so each branch casts them back to the types
 * that constructor stored.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper4 implements Function2 {
    /**
     * 0 and 1 select two different ChipKt functions that take the same arguments; any other value
     * selects the ButtonKt function, and the button constructor always stores 2.
     */
    public final int kind;
    /**
     * In chip form, first and second hold Function2 values and third to fifth hold colors,
     * elevation and border; in button form, they hold elevation, border, colors, content padding
     * and content.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final MutableInteractionSource interactionSource;
    /**
     * Both ints pass through untouched as the two ints just before the Composer.
     */
    public final int flags;
    public final int extraFlags;
    public final Function0 block;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return ChipKt.難經本義(this.block, (Function2) this.first, this.modifier, this.enabled, (Function2) this.second, this.shape, (ChipColors) this.third, (ChipElevation) this.fourth, (ChipBorder) this.fifth, this.interactionSource, this.flags, this.extraFlags, (Composer) object, (Integer) object2);
            }
            case 1: {
                return ChipKt.ᒽ(this.block, (Function2) this.first, this.modifier, this.enabled, (Function2) this.second, this.shape, (ChipColors) this.third, (ChipElevation) this.fourth, (ChipBorder) this.fifth, this.interactionSource, this.flags, this.extraFlags, (Composer) object, (Integer) object2);
            }
            default: {
                return ButtonKt.יִ(this.block, this.modifier, this.enabled, this.interactionSource, (ButtonElevation) this.first, this.shape, (BorderStroke) this.second, (ButtonColors) this.third, (PaddingValues) this.fourth, (ComposableFunction3) this.fifth, this.flags, this.extraFlags, (Composer) object, (Integer) object2);
            }
        }
    }

    /**
     * The kind comes last here, so a caller must pass 0 or 1. Any other value would send chip
     * arguments to the button branch, whose casts expect button types.
     */
    public ComposeLambdaWrapper4(Function0 function0, Function2 function2, Modifier modifier, boolean bl, Function2 function22, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder, MutableInteractionSource mutableInteractionSource, int n, int n2, int n3) {
        this.kind = n3;
        this.block = function0;
        this.first = function2;
        this.modifier = modifier;
        this.enabled = bl;
        this.second = function22;
        this.shape = shape;
        this.third = chipColors;
        this.fourth = chipElevation;
        this.fifth = chipBorder;
        this.interactionSource = mutableInteractionSource;
        this.flags = n;
        this.extraFlags = n2;
    }

    public ComposeLambdaWrapper4(Function0 function0, Modifier modifier2, boolean enabled, MutableInteractionSource mutableInteractionSource, ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, ComposableFunction3 content, int flags, int extraFlags) {
        this.kind = 2;
        this.block = function0;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.first = elevation;
        this.shape = shape;
        this.second = border;
        this.third = colors;
        this.fourth = contentPadding;
        this.fifth = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
