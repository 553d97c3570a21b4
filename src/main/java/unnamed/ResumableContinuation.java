/*
 * Scoped coroutine that wraps a caller's continuation and hands its completion value back to it,
 * either directly or through the continuation's interceptor with cancellable dispatch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation extends BaseCoroutine implements CoroutineStackFrame {

    public final Continuation2 delegate;

    public void onCancellation() {
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Exposes the delegate as the caller frame only when it implements CoroutineStackFrame;
        // otherwise the frame chain ends here with null.
        Continuation2 continuation2 = this.delegate;
        if (continuation2 instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation2;
        }
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    public ResumableContinuation(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation2;
    }

    @Override
    public void resumeCancellable(Object obj) {
        CancellableDispatch.resume(CoroutineBuilders2.intercepted(this.delegate), ClipboardUtils.toResult(obj));
    }

    @Override
    public void onResumed(Object obj) {
        this.delegate.resumeWith(ClipboardUtils.toResult(obj));
    }
}
