/*
 * Function2 that stores a lazy grid's arguments and, when invoked with a Composer and a boxed int,
 * forwards all of them to one of two LazyGridDslKt functions. The variant field, set at
 * construction, picks which function runs. All fields are final, so repeated invocations reuse the
 * same stored arguments.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContentLambda implements Function2 {
    /**
     * The value is 1 from the constructor that takes the horizontal arrangement before the
     * vertical one and 0 from the other; no other value is ever set.
     */
    public final int variant;
    public final GridCells cells;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * contentFlags, changed and changed1 are stored unchanged and passed on as the three ints
     * before the composer, so only the invoke argument varies per call.
     */
    public final int contentFlags;
    public final int changed;
    public final int changed1;

    /**
     * The two constructors differ only in the order of the Arrangement.Horizontal and
     * Arrangement.Vertical parameters, which are distinct types, so the argument order at the call
     * site alone picks the variant.
     */
    public LazyGridContentLambda(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int contentFlags, int changed, int changed1) {
        this.variant = 1;
        this.cells = gridCells;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.contentFlags = contentFlags;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Example: new LazyGridContentLambda(cells, mod, state, pad, false, vertical, horizontal, ...)
     * resolves to this constructor and sets variant 0.
     */
    public LazyGridContentLambda(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int contentFlags, int changed, int changed1) {
        this.variant = 0;
        this.cells = gridCells;
        this.modifier = modifier;
        this.state = lazyGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.contentFlags = contentFlags;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // A composer of another type throws ClassCastException, and a null changedObject throws
        // NullPointerException on unboxing.
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        switch(this.variant) {
            // Both branches pass the horizontal arrangement before the vertical one whatever the
            // constructor order was, so the variant changes only the target function, not the
            // argument layout.
            case 1:
                return LazyGridDslKt.ᐡ(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.contentFlags, this.changed, this.changed1, composer, intValue);
            default:
                return LazyGridDslKt.יִ(this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.contentFlags, this.changed, this.changed1, composer, intValue);
        }
    }
}
