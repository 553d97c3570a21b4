/*
 * Adapts a badge composable call to Function2, so it can be invoked later with a Composer and an
 * int. The captured content, modifier, secondary content and two ints are forwarded unchanged.
 * kind picks whether the material3 or the material BadgeKt entry point receives them.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BadgeComposableLambda implements Function2 {
    public final int kind;
    public final ComposableFunction3 $content;
    public final Modifier $modifier;
    public final ComposableFunction3 $secondaryContent;
    public final int $changed;
    public final int $default;

    public BadgeComposableLambda(ComposableFunction3 composableFunction3, Modifier modifier, ComposableFunction3 composableFunction32, int i, int i2, int i3) {
        // kind is the last constructor argument but selects the branch: 0 goes to material3, and
        // every other value goes to material.
        this.kind = i3;
        this.$content = composableFunction3;
        this.$modifier = modifier;
        this.$secondaryContent = composableFunction32;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments arrive untyped, so they are cast to the Composer and the boxed
                // Integer that the target call expects.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BadgeKt.יִ(this.$content, this.$modifier, this.$secondaryContent, this.$changed, this.$default, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material.BadgeKt.יִ(this.$content, this.$modifier, this.$secondaryContent, this.$changed, this.$default, composer2, intValue2);
        }
    }
}
