/*
 * Composable lambda holding two slot contents, an elevation and an int. It forwards them unchanged
 * to a static BottomNavigationKt method when variant is 0, and to the same-named NavigationRailKt
 * method for any other variant. Compose supplies the Composer and change flags at call time, and
 * these are appended after the captured values.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable slot lambda expression.
 */
public final class ComposableSlotLambda implements Function2 {

    public final Function2 content;
    public final Function2 trailingContent;
    public final float elevation;
    /**
     * Captured int passed as the fourth argument; it is distinct from the call-time flags read
     * inside invoke.
     */
    public final int flags;
    public final int variant;

    public ComposableSlotLambda(
            Function2 content,
            Function2 trailingContent,
            float elevation,
            int flags,
            int variant) {
        this.variant = variant;
        this.content = content;
        this.trailingContent = trailingContent;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return switch (this.variant) {
            case 0 -> {
                Composer composer = (Composer) a;
                // This local shadows the field: it is the change mask Compose passes as b and is
                // forwarded last, while this.flags is forwarded before the composer.
                int flags = (Integer) b;
                yield BottomNavigationKt.ᐡ(
                        this.content,
                        this.trailingContent,
                        this.elevation,
                        this.flags,
                        composer,
                        flags
                );
            }
            default -> {
                Composer composer = (Composer) a;
                int flags = (Integer) b;
                yield NavigationRailKt.ᐡ(
                        this.content,
                        this.trailingContent,
                        this.elevation,
                        this.flags,
                        composer,
                        flags
                );
            }
        };
    }
}
