/*
 * A Kotlin two-argument function object that calls one of two alert dialog composable bodies. The
 * Material body is used for variant 0, and the Material3 one for any other variant. It captures
 * two elevations, a content function and a changed flag at construction. On invoke it receives the
 * Composer and a second flags integer and passes all six values on.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    public final int variant;
    public final float elevation;
    public final float tonalElevation;
    public final Function2 content;
    public final int changed;

    public AlertDialogContentLambda(float elevation, float tonalElevation, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Only 0 picks androidx.compose.material; every other value, negatives included, goes to
        // material3.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o1;
                // Unboxing throws NullPointerException if o2 is null, and the casts throw
                // ClassCastException for other types.
                int changedFlags = (Integer) o2;
                return AlertDialogKt.יִ(
                        elevation, tonalElevation, content, changed, composer, changedFlags);
            }
            default: {
                Composer p1 = (Composer) o1;
                int p2 = (Integer) o2;
                return androidx.compose.material3.AlertDialogKt.ᐪ(
                        elevation, tonalElevation, content, changed, p1, p2);
            }
        }
    }
}
