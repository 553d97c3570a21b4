/*
 * Play services CancellationToken backed by a CancellationTask. Cancellation counts as requested
 * once that task is complete, and each listener is attached as a success callback run on the main
 * thread.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskCancellationToken extends CancellationToken {

    public final CancellationTask task = new CancellationTask();

    @Override
    public final boolean isCancellationRequested() {
        return task.isComplete();
    }

    @Override
    public final CancellationToken onCanceledRequested(
            OnTokenCanceledListener listener) {
        TypedDispatcher dispatcher = new TypedDispatcher(listener, 14);
        // Under Task rules, a listener added after the task has already succeeded is still called
        // on the main thread. Adding a listener never cancels anything.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, dispatcher);
        return this;
    }
}
