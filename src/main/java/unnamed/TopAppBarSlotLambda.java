/*
 * Captures the arguments of a top app bar composable call and replays them on invoke with a
 * Composer and an Integer. The first constructor takes the selector from its caller and stores
 * Function2 slots; the second fixes the selector at 2 and stores ComposeFunction3 slots. invoke
 * picks AppBarKt.ﹴ for 0, AppBarKt.ᴸ for 1 and AppBarKt.ﹸ otherwise, casting the slot fields back
 * to the type that branch needs.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TopAppBarSlotLambda implements Function2 {
    /**
     * Taken from the last argument of the first constructor and set to 2 by the second; it must
     * match the slot types stored, since invoke casts by it.
     */
    public final int selector;

    public final ComposeFunction3 scopedContent;

    public final Modifier modifier;

    /**
     * Holds a Function2 from the first constructor or a ComposeFunction3 from the second; the same
     * holds for trailingSlot.
     */
    public final ComposableContent leadingSlot;

    /**
     * A Function2 in both constructors; passed first to the 0 and 1 targets and fourth to the
     * other one.
     */
    public final Function2 mainContent;

    public final ComposableContent trailingSlot;

    public final Alignment.Horizontal horizontalAlignment;

    public final float primaryHeight;

    public final float secondaryHeight;

    public final WindowInsets windowInsets;

    public final TopAppBarColors colors;

    public final TopAppBarScrollBehavior scrollBehavior;

    /**
     * changed, changed1 and defaults go to the target unchanged, just before the Composer and the
     * unboxed Integer.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    /**
     * Parameter order is main content, modifier, leading and trailing Function2 slots, then the
     * scoped content; i4 becomes the selector.
     */
    public TopAppBarSlotLambda(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, ComposeFunction3 composeFunction3, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3, int i4) {
        this.selector = i4;
        this.mainContent = function2;
        this.modifier = modifier;
        this.leadingSlot = function22;
        this.trailingSlot = function23;
        this.scopedContent = composeFunction3;
        this.horizontalAlignment = horizontal;
        this.primaryHeight = f;
        this.secondaryHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    public TopAppBarSlotLambda(ComposeFunction3 composeFunction3, Modifier modifier, ComposeFunction3 composeFunction32, Function2 function2, ComposeFunction3 composeFunction33, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.selector = 2;
        this.scopedContent = composeFunction3;
        this.modifier = modifier;
        this.leadingSlot = composeFunction32;
        this.mainContent = function2;
        this.trailingSlot = composeFunction33;
        this.horizontalAlignment = horizontal;
        this.primaryHeight = f;
        this.secondaryHeight = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        if (i == 0) {
            return AppBarKt.ﹴ(this.mainContent, this.modifier, (Function2) this.leadingSlot, (Function2) this.trailingSlot, this.scopedContent, this.horizontalAlignment, this.primaryHeight, this.secondaryHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
        // Reached for any selector but 0 and 1, including the 2 set by the second constructor; the
        // slots are read as ComposeFunction3.
        if (i != 1) {
            return AppBarKt.ﹸ(this.scopedContent, this.modifier, (ComposeFunction3) this.leadingSlot, this.mainContent, (ComposeFunction3) this.trailingSlot, this.horizontalAlignment, this.primaryHeight, this.secondaryHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
        return AppBarKt.ᴸ(this.mainContent, this.modifier, (Function2) this.leadingSlot, (Function2) this.trailingSlot, this.scopedContent, this.horizontalAlignment, this.primaryHeight, this.secondaryHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
