/*
 * Continuation for awaiting a ufb39, whose cancellation cause prefers the awaited job's own
 * failure over the parent's.
 */
package unnamed;

import kotlinx.coroutines.ufb39;

public final class DeferredAwaitContinuation extends CancellableContinuation {
    public final ufb39 job;

    public DeferredAwaitContinuation(ufb39 deferred, Continuation2 delegate) {
        super(1, delegate);
        this.job = deferred;
    }

    @Override
    public final Throwable getCancelCause(ufb39 parent) {
        // Order: a non-null exception from a CompletionState, then the cause of a
        // CompletedExceptionally, and only if neither applies the value of parent.ᒽ().
        ufb39 awaited = this.job;
        Object state = ufb39.ᐟ.get(awaited);
        if (state instanceof CompletionState) {
            Throwable rootCause = ((CompletionState) state).getException();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.ᒽ();
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }
}
