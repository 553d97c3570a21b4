/*
 * Two-argument function object that unboxes its Integer arguments and forwards them, together with
 * the captured CacheWindowLogic and CacheWindowScope, to one of two static CacheWindowLogic
 * helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowInvoker implements Function2 {
    public final int kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowInvoker(CacheWindowLogic logic, CacheWindowScope scope, int kind) {
        this.kind = kind;
        this.logic = logic;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Integers; another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int it = (Integer) first;
        int size = (Integer) second;
        // Kind 0 picks the first helper; any other value picks the second.
        switch (this.kind) {
            case 0:
                return CacheWindowLogic.難經本義(this.logic, this.scope, it, size);
            default:
                return CacheWindowLogic.יִ(this.logic, this.scope, it, size);
        }
    }
}
