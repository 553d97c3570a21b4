/*
 * Continuation that forwards every result to a wrapped continuation and reports its own stored
 * context instead of the delegate's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper implements Continuation2<Object>, CoroutineStackFrame {
    public final Continuation2<Object> delegate;

    public final CoroutineContext context;

    public ContinuationWrapper(Continuation2<Object> continuation, CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    /**
     * Returns the delegate as the caller frame when it is a CoroutineStackFrame, and null
     * otherwise, which ends the frame chain at this wrapper.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation2<Object> obj = this.delegate;
        CoroutineStackFrame coroutineStackFrame = obj instanceof CoroutineStackFrame ? (CoroutineStackFrame) obj : null;
        return coroutineStackFrame;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
