/*
 * Captures the arguments of one of four Material surface-style composables so that Compose can
 * invoke the call later with a Composer and flags. Each constructor fixes kind by its signature.
 * Three untyped slots, first, second and third, hold different types per kind, and invoke() casts
 * them back. The two long colors, elevation, modifier and flag words are passed through unchanged
 * in every branch.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class SurfaceComposableLambda implements Function2 {
    // selects which composable invoke() renders with the captured arguments
    public final int kind;
    public final Object first;
    public final Object second;
    public final long backgroundColor;
    public final long contentColor;
    public final Modifier modifier;
    public final int changed;
    public final int defaultMask;
    public final float elevation;
    public final Object third;

    /**
     * Kind 0: first holds the first Function2, third the second Function2, and second the
     * ComposeFunction3.
     */
    public SurfaceComposableLambda(Function2 function2, Modifier modifier, Function2 function22, ComposeFunction3 composeFunction3, long j, long j2, float f, int i, int i2) {
        this.kind = 0;
        this.first = function2;
        this.modifier = modifier;
        this.third = function22;
        this.second = composeFunction3;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The four constructors are the only writers, and each sets the kind that matches
                // what it stored, so every cast below fits the types its constructor put in.
                return AppBarKt.ᐪ((Function2) this.first, this.modifier, (Function2) this.third, (ComposeFunction3) this.second, this.backgroundColor, this.contentColor, this.elevation, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.難經本義(this.modifier, this.backgroundColor, this.contentColor, (Shape) this.first, this.elevation, (PaddingValues) this.third, (ComposeFunction3) this.second, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return NavigationRailKt.יִ((WindowInsets) this.first, this.modifier, this.backgroundColor, this.contentColor, this.elevation, (ComposeFunction3) this.second, (ComposeFunction3) this.third, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Surface takes the Shape before the colors and the BorderStroke after them,
                // unlike the order kind 1 uses.
                return SurfaceKt.יִ(this.modifier, (Shape) this.third, this.backgroundColor, this.contentColor, (BorderStroke) this.second, this.elevation, (Function2) this.first, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Kind 1: first is the Shape, third the PaddingValues and second the ComposeFunction3 content.
     */
    public SurfaceComposableLambda(Modifier modifier, long j, long j2, Shape shape, float f, PaddingValues paddingValues, ComposeFunction3 composeFunction3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.first = shape;
        this.elevation = f;
        this.third = paddingValues;
        this.second = composeFunction3;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Kind 3: third holds the Shape, second the BorderStroke and first the Function2 content,
     * which SurfaceKt receives last among the objects.
     */
    public SurfaceComposableLambda(Modifier modifier, Shape shape, long j, long j2, BorderStroke borderStroke, float f, Function2 function2, int i, int i2) {
        this.kind = 3;
        this.modifier = modifier;
        this.third = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.second = borderStroke;
        this.elevation = f;
        this.first = function2;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Kind 2: first holds the WindowInsets, and second and third hold the two ComposeFunction3
     * arguments in parameter order.
     */
    public SurfaceComposableLambda(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, ComposeFunction3 composeFunction3, ComposeFunction3 composeFunction32, int i, int i2) {
        this.kind = 2;
        this.first = windowInsets;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.second = composeFunction3;
        this.third = composeFunction32;
        this.changed = i;
        this.defaultMask = i2;
    }
}
