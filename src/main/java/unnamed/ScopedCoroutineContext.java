/*
 * Coroutine whose create step starts the given continuation through createUninterceptedOrReturn
 * and returns that call's result unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class ScopedCoroutineContext extends BaseCoroutine implements ScopedFactory {
    @Override
    public final Object create(Continuation2 storage) {
        Object caller = createUninterceptedOrReturn(storage);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return caller;
    }

    /**
     * Passes the context and flag straight to BaseCoroutine.
     */
    public ScopedCoroutineContext(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
