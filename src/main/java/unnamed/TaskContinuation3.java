/*
 * Bolts continuation that, when a task finishes, hands the shared AtomicBoolean, the completion
 * source and that task to one of two Task.Companion functions and returns that function's result.
 */
package unnamed;

import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskContinuation3 implements Continuation {
    public final int kind;
    public final AtomicBoolean flag;
    public final TaskCompletionSource completionSource;

    public TaskContinuation3(AtomicBoolean atomicBoolean, TaskCompletionSource taskCompletionSource, int i) {
        this.kind = i;
        this.flag = atomicBoolean;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        // kind 0 selects the first function; any other value, not only 1, selects the second.
        switch (this.kind) {
            case 0:
                return Task.Companion.יּ(this.flag, this.completionSource, task);
            default:
                return Task.Companion.ᔇ(this.flag, this.completionSource, task);
        }
    }
}
