/*
 * Captures the arguments of a lifecycle-effect composable so Compose can run it again later as a
 * two-argument function of a composer and changed flags. kind picks which LifecycleEffectKt entry
 * receives the stored values; all other fields pass through exactly as captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final LifecycleOwner owner;
    public final Function1 action;
    /**
     * Forwarded unchanged alongside the changed value that invoke receives.
     */
    public final int flagsA;
    public final int flagsB;

    public LifecycleEffectWrapper(Object first, Object second, Object third, LifecycleOwner owner, Function1 action, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.action = action;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 goes to ᗮ; every other kind, not only 1, goes to ᴸ.
        switch (kind) {
            case 0:
                // composerArg must be a Composer and changedArg an Integer, or the casts throw
                // ClassCastException before the target runs.
                return LifecycleEffectKt.ᗮ(this.first, this.second, this.third, this.owner, this.action, flagsA, flagsB, (Composer) composerArg, (Integer) changedArg);

            default:
                return LifecycleEffectKt.ᴸ(this.first, this.second, this.third, this.owner, this.action, flagsA, flagsB, (Composer) composerArg, (Integer) changedArg);

        }
    }
}
