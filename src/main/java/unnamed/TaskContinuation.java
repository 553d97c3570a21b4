/*
 * Bolts continuation that passes the finished task, the cancellation token and the captured object
 * to one of three Task helpers chosen by kind, and returns the helper's result.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class TaskContinuation implements Continuation {
    public final CancellationToken cancellationToken;
    /**
     * Holds a Continuation for kinds 0 and 1 and a TaskCompletionSource for any other kind; a
     * non-null object of the wrong type fails the cast in then.
     */
    public final Object token;

    public TaskContinuation(CancellationToken ct, Object t, int k) {
        this.kind = k;
        this.cancellationToken = ct;
        this.token = t;
    }

    @Override
    public final Object then(Task it) {
        switch (this.kind) {
            case 0:
                return Task.יִ(this.cancellationToken, (Continuation) this.token, it);
            case 1:
                return Task.ᐟ(this.cancellationToken, (Continuation) this.token, it);
            // Every kind other than 0 and 1 takes this branch and uses the Companion helper.
            default:
                return Task.Companion.難經本義(this.cancellationToken, (TaskCompletionSource) this.token, it);
        }
    }

    public final int kind;
}
