/*
 * Bolts continuation that, once the previous task finishes, hands the completion source, wrapped
 * continuation, executor and cancellation token to one of two static Task helpers. The mode set at
 * construction selects the helper.
 */
package unnamed;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskContinuationAdapter implements Continuation {
    public final int mode;
    public final Continuation continuation;
    public final Executor executor;
    public final TaskCompletionSource source;
    public final CancellationToken token;

    public TaskContinuationAdapter(TaskCompletionSource taskCompletionSource, Continuation continuation, Executor executor, CancellationToken cancellationToken, int i) {
        this.mode = i;
        this.source = taskCompletionSource;
        this.continuation = continuation;
        this.executor = executor;
        this.token = cancellationToken;
    }

    @Override
    public final Object then(Task task) {
        // Mode 0 calls Task.難經本義 and any other mode calls Task.יּ. Both receive the finished task
        // as the last argument, and their return value becomes this continuation's result.
        switch (this.mode) {
            case 0:
                Executor executor = this.executor;
                CancellationToken cancellationToken = this.token;
                return Task.難經本義(this.source, this.continuation, executor, cancellationToken, task);
            default:
                Executor executor2 = this.executor;
                CancellationToken cancellationToken2 = this.token;
                return Task.יּ(this.source, this.continuation, executor2, cancellationToken2, task);
        }
    }
}
