/*
 * Two-argument function that calls one of two LifecycleEffectKt functions chosen by kind: ᵗ for
 * kind 0 and ᵋ for any other kind. Each call passes the captured lifecycle owner, state-change
 * callback and two ints, followed by the composer and the change value the function receives, and
 * returns that function's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectFunction implements Function2 {
    public final LifecycleOwner lifecycleOwner;

    public final Function1 onLifecycleStateChanged;
    /**
     * Both ints are captured once at construction and passed on unchanged on every invocation.
     */
    public final int changed;
    public final int defaultFlags;
    public final int kind;

    public LifecycleEffectFunction(LifecycleOwner lifecycleOwner1, Function1 onLifecycleStateChanged1,
                                   int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner1;
        this.onLifecycleStateChanged = onLifecycleStateChanged1;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer1, Object change) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composer1;
                int changedValue = (Integer) change;
                return LifecycleEffectKt.ᵗ(this.lifecycleOwner, this.onLifecycleStateChanged, this.changed, this.defaultFlags, composer, changedValue);
            // Every kind other than 0 takes this branch and calls ᵋ with the same arguments that
            // kind 0 passes to ᵗ.
            default:
                Composer composer0 = (Composer) composer1;
                int changedValue0 = (Integer) change;
                return LifecycleEffectKt.ᵋ(this.lifecycleOwner, this.onLifecycleStateChanged, this.changed, this.defaultFlags, composer0, changedValue0);
        }
    }
}
