/*
 * Stateless Function1 that casts its argument to Map and returns a static helper's result for it.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class u14bd implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        return SaveableStateHolderImpl.難經本義((Map) arg);
    }
}
