/*
 * Kotlin Function2 that runs a menu-item composable again with arguments captured at construction,
 * taking the Composer and an int from each invoke call. The id picks which of two composable entry
 * points is called, and both receive the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuContentFunction implements Function2 {
    public final int mId;
    public final Function0 mLifecycleType;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final ComposableFunction3 state;
    /**
     * The two captured ints are passed to the target unchanged, in this order, just before the
     * composer.
     */
    public final int changedBits;
    public final int defaultBits;

    public MenuContentFunction(Function0 function0, Modifier modifier, boolean z, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, ComposableFunction3 composableFunction3, int i, int i2, int i3) {
        this.mId = i3;
        this.mLifecycleType = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.state = composableFunction3;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mId;
        Function0 function0 = this.mLifecycleType;
        Modifier modifier = this.modifier;
        // The first argument must be a Composer and the second an Integer; the Integer is unboxed
        // and passed last. Other types throw ClassCastException.
        Composer composer = (Composer) obj;
        ComposableFunction3 composableFunction3 = this.state;
        int intValue = ((Integer) obj2).intValue();
        int i2 = this.defaultBits;
        switch (i) {
            // Id 0 calls into AndroidMenu_androidKt; any other id calls into MenuKt with the same
            // argument list.
            case 0:
                return AndroidMenu_androidKt.難經本義(function0, modifier, this.enabled, this.contentPadding, this.interactionSource, composableFunction3, this.changedBits, i2, composer, intValue);
            default:
                return MenuKt.יִ(function0, modifier, this.enabled, this.contentPadding, this.interactionSource, composableFunction3, this.changedBits, i2, composer, intValue);
        }
    }
}
