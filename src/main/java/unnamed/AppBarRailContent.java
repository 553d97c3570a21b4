/*
 * Captures the arguments of a composable call so it can be replayed as a Function2 taking a
 * Composer and changed flags. Kind 0, set by the first constructor, passes them with PaddingValues
 * to AppBarKt.ᒽ. Kind 1, set by the second constructor, passes two ComposableFunction3 slots to
 * NavigationRailKt.ᐪ. Each branch returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AppBarRailContent implements Function2 {
    /**
     * Holds 0 or 1, fixed by whichever constructor ran. invoke uses it to read extra either as
     * PaddingValues or as a ComposableFunction3.
     */
    public final int $kind;
    public final Modifier $modifier;

    public final ComposableFunction3 content;

    /**
     * changed and defaults are forwarded unchanged to the target call. They are separate from the
     * flags that invoke receives as its second argument.
     */
    public final int changed;

    public final int defaults;
    public final long backgroundColor;

    public final long contentColor;
    public final float elevation;
    // PaddingValues for the app bar, the second composable slot for the navigation rail
    public final Object extra;

    public AppBarRailContent(Modifier modifier, long backgroundColor, long contentColor, float elevation, PaddingValues paddingValues, ComposableFunction3 content, int changed, int defaults) {
        $kind = 0;
        this.$modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.extra = paddingValues;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null, and
                // ClassCastException if it is not an Integer.
                int changedFlags = (Integer) obj2;
                return AppBarKt.ᒽ(this.$modifier, this.backgroundColor, this.contentColor, this.elevation, (PaddingValues) this.extra, this.content, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                ComposableFunction3 railContent = (ComposableFunction3) this.extra;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                return NavigationRailKt.ᐪ(this.$modifier, this.backgroundColor, this.contentColor, this.elevation, this.content, railContent, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }

    /**
     * Has the same parameter count as the first constructor. The two differ only in the fifth
     * parameter's type, PaddingValues or ComposableFunction3, and that type decides the kind.
     */
    public AppBarRailContent(Modifier modifier, long backgroundColor, long contentColor, float elevation, ComposableFunction3 content, ComposableFunction3 railContent, int changed, int defaults) {
        $kind = 1;
        this.$modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.extra = railContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
