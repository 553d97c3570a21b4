/*
 * Captures the arguments of one app bar composable call so it can be run later as a Function2
 * taking a Composer and a boxed int. Each of the three constructors fixes kind and stores its
 * arguments into shared fields. invoke unpacks those fields and forwards them to the matching
 * material3 or material AppBarKt overload. Two fields hold different types depending on the
 * overload, so the casts in invoke are valid only because kind always matches the constructor that
 * filled them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AppBarContentLambda implements Function2 {
    /** Selects which app bar overload this instance forwards to. */
    public final int kind;

    public final Modifier modifier;

    public final long containerColor;

    public final long contentColor;

    public final float tonalElevation;

    /**
     * Holds PaddingValues for kinds 0 and 1, and the second Function2 slot for kind 2.
     */
    public final Object paddingOrSlot;

    public final WindowInsets windowInsets;

    /**
     * Holds a Function2 for kinds 0 and 2, and a BottomAppBarScrollBehavior for kind 1.
     */
    public final Object slot;

    public final ComposableFunction3 content;

    /**
     * changed and changedFlags are stored as given and passed back unchanged to the target
     * overload, ahead of the Composer and the invoke int.
     */
    public final int changed;

    public final int changedFlags;

    /**
     * Kind 0 constructor, for the material3 overload whose first argument is the content lambda.
     */
    public AppBarContentLambda(ComposableFunction3 composableFunction3, Modifier modifier, Function2 function2, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, int i, int i2) {
        this.kind = 0;
        this.content = composableFunction3;
        this.modifier = modifier;
        this.slot = function2;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.paddingOrSlot = paddingValues;
        this.windowInsets = windowInsets;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.slot;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrSlot;
                Composer composer = (Composer) obj;
                // The second invoke argument is unboxed from Integer, so passing any other type
                // throws ClassCastException.
                int intValue = ((Integer) obj2).intValue();
                return AppBarKt.ᵙ(this.content, this.modifier, function2, this.containerColor, this.contentColor, this.tonalElevation, paddingValues, this.windowInsets, this.changed, this.changedFlags, composer, intValue);
            case 1:
                PaddingValues paddingValues2 = (PaddingValues) this.paddingOrSlot;
                BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior) this.slot;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return AppBarKt.ᵛ(this.modifier, this.containerColor, this.contentColor, this.tonalElevation, paddingValues2, this.windowInsets, bottomAppBarScrollBehavior, this.content, this.changed, this.changedFlags, composer2, intValue2);
            // Kind 2 targets AppBarKt in androidx.compose.material rather than material3, and
            // passes slot and paddingOrSlot as its two Function2 arguments.
            default:
                Function2 function22 = (Function2) this.slot;
                Function2 function23 = (Function2) this.paddingOrSlot;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return androidx.compose.material.AppBarKt.ᐟ(function22, this.windowInsets, this.modifier, function23, this.content, this.containerColor, this.contentColor, this.tonalElevation, this.changed, this.changedFlags, composer3, intValue3);
        }
    }

    /**
     * Kind 2 constructor for the material overload; here paddingOrSlot receives a Function2
     * instead of PaddingValues.
     */
    public AppBarContentLambda(Function2 function2, WindowInsets windowInsets, Modifier modifier, Function2 function22, ComposableFunction3 composableFunction3, long j, long j2, float f, int i, int i2) {
        this.kind = 2;
        this.slot = function2;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.paddingOrSlot = function22;
        this.content = composableFunction3;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.changed = i;
        this.changedFlags = i2;
    }

    /**
     * Kind 1 constructor for the material3 overload that takes a BottomAppBarScrollBehavior, which
     * is kept in slot.
     */
    public AppBarContentLambda(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, ComposableFunction3 composableFunction3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.paddingOrSlot = paddingValues;
        this.windowInsets = windowInsets;
        this.slot = bottomAppBarScrollBehavior;
        this.content = composableFunction3;
        this.changed = i;
        this.changedFlags = i2;
    }
}
