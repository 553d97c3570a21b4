/*
 * Shared no-op continuation: it reports EmptyCoroutineContext as its context and discards any
 * result or exception passed to resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation2 {

    /**
     * Single shared instance; it holds no state.
     */
    public static final EmptyContinuation instance = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    @Override // unnamed.Continuation2
    public final CoroutineContext getContext() {
        return emptyContext;
    }

    @Override // unnamed.Continuation2
    public final void resumeWith(Object obj) {
    }
}
