/*
 * Captures the arguments of a Compose call so it can be replayed later as a Function2 that takes a
 * Composer and a changed-flags Integer. The first constructor fixes kind 0 and stores icon toggle
 * button arguments. The second takes its kind from the caller and stores lazy list arguments.
 * invoke casts the generic slots back to the types that kind expects and forwards them to the
 * matching library function, together with the composer and flags, returning its result.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final int kind;
    /**
     * Holds enabled for kind 0 and reverseLayout for the list kinds.
     */
    public final boolean enabled;
    /**
     * The toggle's change callback for kind 0, or the list content builder for the other kinds.
     */
    public final Function1 callback;
    public final Modifier modifier;
    /**
     * Holds selected for kind 0 and userScrollEnabled for the list kinds.
     */
    public final boolean selected;
    /**
     * first to fifth are untyped slots whose meaning depends on kind: shape, colors, border,
     * interaction source and content for kind 0; state, padding, arrangement, alignment and fling
     * behavior for the lists.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * count and extra are passed through unchanged as the two ints before the composer: token and
     * defaults for kind 0, flags and forceAndDefaults for the lists.
     */
    public final int count;
    public final int extra;

    // -------------------------------------------------------------------------
    // Constructor for the icon toggle button (kind 0)
    // -------------------------------------------------------------------------
    public ComposeLambdaWrapper3(
            final boolean enabled,
            final Function1 callback,
            final Modifier modifier,
            final boolean selected,
            final Shape shape,
            final IconToggleButtonColors colors,
            final BorderStroke border,
            final MutableInteractionSource interactionSource,
            final Function2 content,
            final int token,
            final int defaults
    ) {
        // Kind is fixed at 0 here, so this constructor can only lead to the toggle button branch.
        this.kind = 0;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.selected = selected;
        this.first = shape;
        this.second = colors;
        this.third = border;
        this.fourth = interactionSource;
        this.fifth = content;
        this.count = token;
        this.extra = defaults;
    }

    // -------------------------------------------------------------------------
    // Main dispatch method: kind 0 = IconToggleButton,
    //                       kind 1 = LazyColumn,
    //                       any other kind = LazyRow
    // -------------------------------------------------------------------------
    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // Each branch casts the slots back; if the stored objects do not suit the kind, the cast
        // throws ClassCastException when invoked, not when constructed.
        switch (kind) {
            case 1: {
                // Column variant: the third slot must be a vertical arrangement and the fourth a
                // horizontal alignment.
                return LazyDslKt.יּ(
                        modifier,
                        (LazyListState) first,
                        (PaddingValues) second,
                        enabled,
                        (Arrangement.Vertical) third,
                        (Alignment.Horizontal) fourth,
                        (FlingBehavior) fifth,
                        selected,
                        callback,
                        count,
                        extra,
                        (Composer) composerObj,
                        (Integer) changedObj
                );
            }

            // Although written before case 0, this only runs for kinds other than 0 and 1; here
            // the third slot must be a horizontal arrangement and the fourth a vertical alignment.
            default: {
                return LazyDslKt.יִ(
                        modifier,
                        (LazyListState) first,
                        (PaddingValues) second,
                        enabled,
                        (Arrangement.Horizontal) third,
                        (Alignment.Vertical) fourth,
                        (FlingBehavior) fifth,
                        selected,
                        callback,
                        count,
                        extra,
                        (Composer) composerObj,
                        (Integer) changedObj
                );
            }

            case 0: {
                // Arguments go out in the toggle button's own order, which differs from the list
                // order used to fill the same fields.
                return IconButtonKt.ᴸ(
                        enabled,
                        callback,
                        modifier,
                        selected,
                        (Shape) first,
                        (IconToggleButtonColors) second,
                        (BorderStroke) third,
                        (MutableInteractionSource) fourth,
                        (Function2) fifth,
                        count,
                        extra,
                        (Composer) composerObj,
                        (Integer) changedObj
                );
            }
        }
    }

    // -------------------------------------------------------------------------
    // Constructor for the lazy list variants: kind 1 builds a column,
    // any other kind a row. The arrangement and alignment match that
    // orientation.
    // -------------------------------------------------------------------------
    public ComposeLambdaWrapper3(
            final Modifier modifier,
            final LazyListState state,
            final PaddingValues contentPadding,
            final boolean reverseLayout,
            final Object arrangement,
            final Object alignment,
            final FlingBehavior flingBehavior,
            final boolean userScrollEnabled,
            final Function1 content,
            final int flags,
            final int forceAndDefaults,
            final int kind
    ) {
        // Callers must pass a non-zero kind; 0 would send these list arguments into the toggle
        // branch, whose casts would then fail.
        this.kind = kind;
        this.modifier = modifier;
        this.first = state;
        this.second = contentPadding;
        this.enabled = reverseLayout;
        // Kept as Object because column and row need different arrangement and alignment types.
        this.third = arrangement;
        this.fourth = alignment;
        this.fifth = flingBehavior;
        this.selected = userScrollEnabled;
        this.callback = content;
        this.count = flags;
        this.extra = forceAndDefaults;
    }

}
