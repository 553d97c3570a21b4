/*
 * Two-argument function that forwards to one of two LifecycleEffectKt functions, chosen by the
 * variant given at construction: 0 selects ᴶ and any other value selects יִ. Both receive the same
 * six captured values in the same order, followed by the Composer and the unboxed int from the
 * call. The callee's result is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda2 implements Function2 {
    /**
     * 0 picks the first call; every other value, negatives included, picks the second.
     */
    public final int variant;
    public final Object key;
    public final Object extra;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onEvent;
    public final int changedFlags;
    public final int defaultFlags;

    public LifecycleEffectLambda2(Object key, Object extra, LifecycleOwner lifecycleOwner, Function1 onEvent, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.key = key;
        this.extra = extra;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument must be an Integer. Any other type throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                int intValue = ((Integer) changed).intValue();
                return LifecycleEffectKt.ᴶ(this.key, this.extra, this.lifecycleOwner, this.onEvent, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                return LifecycleEffectKt.יִ(this.key, this.extra, this.lifecycleOwner, this.onEvent, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
