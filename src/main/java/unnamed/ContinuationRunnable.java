/*
 * Runnable that carries a Bolts cancellation token, completion source, continuation and task into
 * one of two static Task.Companion helpers. The id picks the helper. All four objects are fixed at
 * construction and passed through unchanged on each run, so the runnable can be queued on any
 * executor and run later.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class ContinuationRunnable implements Runnable {
    public final int id;

    /**
     * Passed to the helper unchanged; the runnable does not read the token itself.
     */
    public final CancellationToken cancellationToken;

    /**
     * Completion source the helper works on; this class never completes it directly.
     */
    public final TaskCompletionSource completionSource;

    public final Continuation continuation;

    public final Task task;

    public ContinuationRunnable(CancellationToken cancellationToken, TaskCompletionSource taskCompletionSource, Continuation continuation, Task task, int i) {
        this.id = i;
        this.cancellationToken = cancellationToken;
        this.completionSource = taskCompletionSource;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void run() {
        // Id 0 goes to Task.Companion.יִ; any other id goes to Task.Companion.ᐡ, with the same
        // four arguments in the same order.
        switch (this.id) {
            case 0:
                Task.Companion.יִ(this.cancellationToken, this.completionSource, this.continuation, this.task);
                return;
            default:
                Task.Companion.ᐡ(this.cancellationToken, this.completionSource, this.continuation, this.task);
                return;
        }
    }
}
