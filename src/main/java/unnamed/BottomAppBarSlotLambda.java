/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor sets selector to 0, 1 or 2 and stores its arguments in
 * shared fields, several of which hold a different type per variant. invoke switches on selector,
 * casts those fields back and forwards everything to AppBarKt or NavigationDrawerKt.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class BottomAppBarSlotLambda implements Function2 {
    /**
     * Set only by the constructors: 0 by the one taking content first, 1 by the one taking the
     * Modifier first, 2 by the drawer-state one; invoke reads it to pick both the target and the
     * casts.
     */
    public final int selector;

    /**
     * Holds a Function2 under selector 0, an Arrangement.Horizontal under 1 and a
     * DrawerPredictiveBackState under 2.
     */
    public final Object leadingValue;

    public final long containerColor;

    public final long contentColor;

    public final float elevation;

    public final WindowInsets windowInsets;

    /**
     * changed and defaults are passed to the target unchanged, after the captured values and ahead
     * of the Composer.
     */
    public final int changed;

    public final int defaults;

    /**
     * Holds PaddingValues under selectors 0 and 1, and a Shape under 2.
     */
    public final Object paddingOrShape;

    /**
     * Holds a BottomAppBarScrollBehavior under selectors 0 and 1, and a FloatProducer under 2.
     */
    public final Object behaviorOrProducer;

    public final ComposeFunction3 content;

    public final Modifier modifier;

    /**
     * In the selector 1 variant the Arrangement.Horizontal lands in leadingValue and the
     * PaddingValues in paddingOrShape.
     */
    public BottomAppBarSlotLambda(Modifier modifier, long j, long j2, PaddingValues paddingValues, Arrangement.Horizontal horizontal, float f, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, ComposeFunction3 composeFunction3, int i, int i2) {
        this.selector = 1;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.paddingOrShape = paddingValues;
        this.leadingValue = horizontal;
        this.elevation = f;
        this.windowInsets = windowInsets;
        this.behaviorOrProducer = bottomAppBarScrollBehavior;
        this.content = composeFunction3;
        this.changed = i;
        this.defaults = i2;
    }

    public BottomAppBarSlotLambda(ComposeFunction3 composeFunction3, Modifier modifier, Function2 function2, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, int i, int i2) {
        this.selector = 0;
        this.content = composeFunction3;
        this.modifier = modifier;
        this.leadingValue = function2;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.paddingOrShape = paddingValues;
        this.windowInsets = windowInsets;
        this.behaviorOrProducer = bottomAppBarScrollBehavior;
        this.changed = i;
        this.defaults = i2;
    }

    public BottomAppBarSlotLambda(DrawerPredictiveBackState drawerPredictiveBackState, WindowInsets windowInsets, Modifier modifier, Shape shape, long j, long j2, float f, FloatProducer floatProducer, ComposeFunction3 composeFunction3, int i, int i2) {
        this.selector = 2;
        this.leadingValue = drawerPredictiveBackState;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.paddingOrShape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.behaviorOrProducer = floatProducer;
        this.content = composeFunction3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * obj must be a Composer and obj2 an Integer, which is unboxed and passed last; other types
     * throw ClassCastException. The target's return value is returned as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            return AppBarKt.ﾟ(this.content, this.modifier, (Function2) this.leadingValue, this.containerColor, this.contentColor, this.elevation, (PaddingValues) this.paddingOrShape, this.windowInsets, (BottomAppBarScrollBehavior) this.behaviorOrProducer, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
        // Only selector 2 reaches this branch, as the constructors set no other value.
        if (i != 1) {
            return NavigationDrawerKt.ۦ((DrawerPredictiveBackState) this.leadingValue, this.windowInsets, this.modifier, (Shape) this.paddingOrShape, this.containerColor, this.contentColor, this.elevation, (FloatProducer) this.behaviorOrProducer, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
        return AppBarKt.難經本義(this.modifier, this.containerColor, this.contentColor, (PaddingValues) this.paddingOrShape, (Arrangement.Horizontal) this.leadingValue, this.elevation, this.windowInsets, (BottomAppBarScrollBehavior) this.behaviorOrProducer, this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
