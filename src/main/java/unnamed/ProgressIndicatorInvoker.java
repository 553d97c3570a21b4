/*
 * Stores the arguments of a progress indicator composable and replays them when Compose calls it
 * with a Composer and an Integer. kind 0 uses a static helper in Material's ProgressIndicatorKt,
 * and any other value uses one in Material 3's.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int flags;
    public final int flags2;

    /**
     * kind comes last in the argument list even though it is stored first.
     */
    public ProgressIndicatorInvoker(Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing makes a null Integer fail before either helper is called; the value goes on as
        // the helper's last argument.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                Modifier modifier = this.modifier;
                long j = this.color;
                long j2 = this.trackColor;
                int i = this.flags;
                int i2 = this.flags2;
                return ProgressIndicatorKt.ᵋ(modifier, j, j2, i, i2, composer, intValue);
            }
            // Every kind other than 0 lands here, for example 1 or -3.
            default: {
                Modifier modifier2 = this.modifier;
                long j3 = this.color;
                long j4 = this.trackColor;
                int i3 = this.flags;
                int i4 = this.flags2;
                return androidx.compose.material3.ProgressIndicatorKt.ᒡ(modifier2, j3, j4, i3, i4, composer, intValue);
            }
        }
    }
}
