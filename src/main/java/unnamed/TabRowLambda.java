/*
 * Composable lambda object that captures TabRowDefaults, a Modifier, a scale, a color and two int
 * values, and on invocation forwards them with the Composer and its changed flags to one of two
 * static TabRowDefaults helpers chosen by kind.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TabRowLambda implements Function2 {
    public final int kind;
    public final TabRowDefaults defaults;
    public final Modifier modifier;
    public final float scale;
    public final long color;
    public final int flags;
    public final int changed;

    public TabRowLambda(TabRowDefaults defaults, Modifier modifier, float scale, long color, int flags, int changed, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.modifier = modifier;
        this.scale = scale;
        this.color = color;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 uses the first helper; any other kind uses the second.
        switch (this.kind) {
            case 0: {
                // The first argument must be the Composer and the second a boxed Integer of change
                // flags; a null second argument throws on unboxing.
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                return TabRowDefaults.יּ(this.defaults, this.modifier, this.scale, this.color, this.flags, this.changed, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                return TabRowDefaults.יִ(this.defaults, this.modifier, this.scale, this.color, this.flags, this.changed, composer, changedFlags);
            }
        }
    }
}
