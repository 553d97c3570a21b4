/*
 * Continuation whose child-cancellation check depends on mode. With mode 0, a
 * ChildCancelledException counts as a child cancellation outright, and any other cause is passed
 * to handleException for the answer. Every other mode answers false.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelPolicy extends ResumableContinuation {
    public final int mode;

    public ChildCancelPolicy(CoroutineContext coroutineContext, t90 continuation, int mode) {
        super(continuation, coroutineContext);
        this.mode = mode;
    }

    @Override // unnamed.ResumableContinuation
    public final boolean isChildCancellation(Throwable cause) {
        switch (this.mode) {
            case 0:
                // The instanceof test short-circuits, so handleException is never called for a
                // ChildCancelledException.
                return cause instanceof ChildCancelledException ? true : handleException(cause);
            default:
                return false;
        }
    }
}
