/*
 * Compose restart lambda shared by four library composables: a material3 menu item, a material
 * chip, a navigation drawer item and a range slider. Each constructor fixes the kind and spreads
 * its arguments over generically typed fields. invoke casts the fields back and forwards them in
 * the constructor's parameter order, together with the Composer and Integer it receives. The
 * fields hold different types for each kind, so a field name says nothing fixed about what it
 * holds.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiComposableLambda implements Function2 {
    public final int kind;
    /**
     * Holds the Function2 for kinds 0 to 2 and the RangeSliderState for kind 3.
     */
    public final Object content;
    /**
     * Holds the Function0 callback for kinds 0 to 2 and the first ComposableFunction3 slot for
     * kind 3.
     */
    public final Object block;
    /**
     * Holds a Function2 for kinds 0 and 2, the Shape for kind 1 and the SliderColors for kind 3.
     */
    public final Object slot;
    /**
     * Holds a Function2 for kinds 0 and 2, the BorderStroke for kind 1 and the second
     * MutableInteractionSource for kind 3.
     */
    public final Object stroke;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds MenuItemColors, ChipColors, a Shape or a ComposableFunction3 slot, for kinds 0 to 3 in
     * that order.
     */
    public final Object extra;
    /**
     * Holds PaddingValues, a ComposableFunction3, NavigationDrawerItemColors or a
     * ComposableFunction3, for kinds 0 to 3 in that order.
     */
    public final Object trailing;
    public final MutableInteractionSource interactionSource;
    /**
     * flags and changed are the two masks each target takes after its own parameters; they are
     * passed through unchanged.
     */
    public final int flags;
    public final int changed;

    // SliderKt.ᒽ
    public MultiComposableLambda(RangeSliderState rangeSliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, ComposableFunction3 composableFunction3, ComposableFunction3 composableFunction32, ComposableFunction3 composableFunction33, int i, int i2) {
        // Fixes kind 3; the three ComposableFunction3 slots go to block, extra and trailing, in
        // that order.
        this.kind = 3;
        this.content = rangeSliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.slot = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.stroke = mutableInteractionSource2;
        this.block = composableFunction3;
        this.extra = composableFunction32;
        this.trailing = composableFunction33;
        this.flags = i;
        this.changed = i2;
    }

    // AndroidMenu_androidKt.ᐟ
    public MultiComposableLambda(Function2 function2, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 0;
        this.content = function2;
        this.block = function0;
        this.modifier = modifier;
        this.slot = function22;
        this.stroke = function23;
        this.enabled = z;
        this.extra = menuItemColors;
        this.trailing = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.flags = i;
        this.changed = i2;
    }

    // ChipKt.יּ
    public MultiComposableLambda(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, Shape shape, BorderStroke borderStroke, ChipColors chipColors, Function2 function2, ComposableFunction3 composableFunction3, int i, int i2) {
        this.kind = 1;
        this.block = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.slot = shape;
        this.stroke = borderStroke;
        this.extra = chipColors;
        this.content = function2;
        this.trailing = composableFunction3;
        this.flags = i;
        this.changed = i2;
    }

    // NavigationDrawerKt.ᵋ
    public MultiComposableLambda(Function2 function2, boolean z, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, Shape shape, NavigationDrawerItemColors navigationDrawerItemColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 2;
        this.content = function2;
        this.enabled = z;
        this.block = function0;
        this.modifier = modifier;
        this.slot = function22;
        this.stroke = function23;
        this.extra = shape;
        this.trailing = navigationDrawerItemColors;
        this.interactionSource = mutableInteractionSource;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 2 have their own cases. Kind 3 and any other value reach the slider branch,
        // whose casts hold only for the slider constructor.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AndroidMenu_androidKt.ᐟ((Function2) this.content, (Function0) this.block, this.modifier, (Function2) this.slot, (Function2) this.stroke, this.enabled, (MenuItemColors) this.extra, (PaddingValues) this.trailing, this.interactionSource, this.flags, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // content is passed eighth, after the colors, which matches the order ChipKt.יּ
                // takes and the chip constructor received.
                return ChipKt.יּ((Function0) this.block, this.modifier, this.enabled, this.interactionSource, (Shape) this.slot, (BorderStroke) this.stroke, (ChipColors) this.extra, (Function2) this.content, (ComposableFunction3) this.trailing, this.flags, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return NavigationDrawerKt.ᵋ((Function2) this.content, this.enabled, (Function0) this.block, this.modifier, (Function2) this.slot, (Function2) this.stroke, (Shape) this.extra, (NavigationDrawerItemColors) this.trailing, this.interactionSource, this.flags, this.changed, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return SliderKt.ᒽ((RangeSliderState) this.content, this.modifier, this.enabled, (SliderColors) this.slot, this.interactionSource, (MutableInteractionSource) this.stroke, (ComposableFunction3) this.block, (ComposableFunction3) this.extra, (ComposableFunction3) this.trailing, this.flags, this.changed, composer4, intValue4);
        }
    }
}
