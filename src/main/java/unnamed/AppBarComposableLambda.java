/*
 * Holds every argument of a top app bar call so that Compose can run it again later as a
 * two-argument function. The constructor captures title, navigation icon, actions, insets, colors,
 * scroll behavior and the two flag words. invoke() then forwards all of them unchanged to one of
 * four AppBarKt entry points, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AppBarComposableLambda implements Function2 {
    // selects which app bar composable invoke() renders
    public final int kind;
    public final ComposeFunction3 actions;
    public final Modifier modifier;
    public final WindowInsets windowInsets;
    public final Function2 title;
    public final Function2 navigationIcon;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int changed;
    public final int defaultMask;

    /**
     * The kind is the last parameter, not the first. The two Function2 arguments are stored as
     * title and navigationIcon in that order, so swapping them at the call site swaps the slots
     * passed on.
     */
    public AppBarComposableLambda(Function2 function2, Modifier modifier, Function2 function22, ComposeFunction3 composeFunction3, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.kind = i3;
        this.title = function2;
        this.modifier = modifier;
        this.navigationIcon = function22;
        this.actions = composeFunction3;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Compose calls this with the Composer and a boxed Integer; a value of another type fails at
     * the cast. Kinds 0, 1 and 2 each pick their own entry point, and any other kind, for example
     * 7, falls through to the default one.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AppBarKt.ʲ(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.יּ(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AppBarKt.ᔇ(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AppBarKt.ᴶ(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
