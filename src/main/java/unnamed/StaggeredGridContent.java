/*
 * Captures every argument of one of two staggered grid composable calls and replays it when
 * invoked with a Composer and an Integer flag. The first constructor takes an Arrangement.Vertical
 * and sets kind 1; the second takes an Arrangement.Horizontal and sets kind 0. invoke casts the
 * shared arrangement field back to the type for its kind. It then forwards all captured fields,
 * followed by the Composer and the flag, to LazyStaggeredGridDslKt.ᐟ for kind 0 or
 * LazyStaggeredGridDslKt.ᐪ for kind 1.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent implements Function2 {
    /**
     * Fixed by whichever constructor ran, and the only thing that decides both the arrangement
     * cast and the target call.
     */
    public final int kind;
    public final StaggeredGridCells cells;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Forwarded next to the arrangement: before it for kind 0 and after it for kind 1, matching
     * each constructor's parameter order.
     */
    public final float spacing;
    // Arrangement.Horizontal for kind 0, Arrangement.Vertical for kind 1
    public final Object arrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * The three trailing constructor ints are forwarded unchanged, in this order, after content
     * and ahead of the Composer and the invoke flag.
     */
    public final int changed;
    public final int extraChanged;
    public final int defaults;

    /**
     * Takes the Arrangement.Vertical before the float, the reverse of the kind 0 constructor; the
     * arrangement's type decides which constructor a call reaches.
     */
    public StaggeredGridContent(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, Arrangement.Vertical vertical, float f, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.kind = 1;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = vertical;
        this.spacing = f;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.extraChanged = i2;
        this.defaults = i3;
    }

    public StaggeredGridContent(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, float f, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.kind = 0;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.spacing = f;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.extraChanged = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException on a null flag and ClassCastException on a
                // non-Integer, and the Composer cast fails on any other type.
                int changedFlags = (Integer) obj2;
                return LazyStaggeredGridDslKt.ᐟ(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.spacing, horizontal, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.extraChanged, this.defaults, composer, changedFlags);
            // Reached only for kind 1, because the constructors store no value other than 0 or 1.
            default:
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                return LazyStaggeredGridDslKt.ᐪ(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, vertical, this.spacing, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.changed, this.extraChanged, this.defaults, composer2, changedFlags2);
        }
    }
}
