/*
 * Stateless Function0 whose invoke returns the result of a single static call that takes no
 * arguments.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class u96e3u7d93u672cu7fa9 implements Function0 {
    @Override
    public final Object invoke() {
        return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.難經本義();
    }
}
