/*
 * A singleton coroutine context element that is also its own key, so the same object is both added
 * to a context and used to look it up. getKey returns the instance itself. fold, get, minusKey and
 * plus delegate to kotlin.coroutines.u1421, and plus passes the other context first and this
 * element second.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatcherKey implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * The only instance; since it serves as its own key, lookups must use this same object.
     */
    public static final DispatcherKey INSTANCE = new DispatcherKey();

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return kotlin.coroutines.u1421.難經本義(this, initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.u1421.יִ(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return this;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.u1421.יּ(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.u1421.ᐟ(context, this);
    }
}
