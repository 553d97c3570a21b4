/*
 * Captures an app bar composable's arguments so they can be replayed later as a Function2 of a
 * Composer and a boxed int. The two constructors differ only in parameter order and set kind to 0
 * or 1. invoke forwards the same fields to a material3 AppBarKt overload for kind 0 and to the
 * androidx.compose.material one otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AppBarPlacementLambda implements Function2 {
    /** Selects which app bar overload this instance forwards to. */
    public final int kind;

    public final WindowInsets windowInsets;

    public final Modifier modifier;

    public final long containerColor;

    public final long contentColor;

    public final float tonalElevation;

    public final PaddingValues contentPadding;

    public final ComposableFunction3 content;

    public final int changed;

    public final int changedFlags;

    /**
     * Kind 1 constructor, told apart by windowInsets coming first; it selects the material
     * overload.
     */
    public AppBarPlacementLambda(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, ComposableFunction3 composableFunction3, int i, int i2) {
        this.kind = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.contentPadding = paddingValues;
        this.content = composableFunction3;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both targets receive the fields in the same order; only the receiving class
                // differs.
                return AppBarKt.ᵥ(this.windowInsets, this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.content, this.changed, this.changedFlags, composer, intValue);
            // Any kind other than 0 lands here, and the constructors only ever produce 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material.AppBarKt.ᐡ(this.windowInsets, this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.content, this.changed, this.changedFlags, composer2, intValue2);
        }
    }

    /**
     * Kind 0 constructor, starting with the modifier; it selects material3.
     */
    public AppBarPlacementLambda(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, ComposableFunction3 composableFunction3, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.contentPadding = paddingValues;
        this.windowInsets = windowInsets;
        this.content = composableFunction3;
        this.changed = i;
        this.changedFlags = i2;
    }
}
