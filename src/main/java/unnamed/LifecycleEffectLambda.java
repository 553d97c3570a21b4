/*
 * Composable lambda that calls one of two LifecycleEffectKt functions. It passes the captured
 * keys, lifecycle owner, block and two ints, plus the Composer and the int given at call time. The
 * mode fixed at construction picks the function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int mode;
    public final Object[] args;
    public final LifecycleOwner owner;
    public final Function1 block;
    public final int flags;
    public final int key;

    /**
     * The mode comes last in the argument list, after args, owner, block, flags and key.
     */
    public LifecycleEffectLambda(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.mode = i3;
        this.args = objArr;
        this.owner = lifecycleOwner;
        this.block = function1;
        this.flags = i;
        this.key = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 calls the first function and any other value calls the second.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is unboxed from Integer, so a null there throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.ǃ(this.args, this.owner, this.block, this.flags, this.key, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LifecycleEffectKt.ᔇ(this.args, this.owner, this.block, this.flags, this.key, composer2, intValue2);
        }
    }
}
