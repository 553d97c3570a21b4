/*
 * Listener that relays a source Task's outcome to a target CompletableTask: a cancelled source
 * cancels the target, and a reported failure becomes the target's exception.
 */
package unnamed;

import com.huawei.hmf.tasks.Task;

public final class TaskCompletionForwarder implements FailureCallback, TaskCompleteListener {

    public final CompletableTask target;

    public TaskCompletionForwarder(CompletableTask completableTask) {
        this.target = completableTask;
    }

    @Override
    public void onComplete(Task task) {
        CompletableTask completableTask = this.target;
        // The source must be a CompletableTask, or the cast throws ClassCastException.
        if (((CompletableTask) task).isCancelled) {
            completableTask.cancel();
            return;
        }
        try {
            throw null;
        } catch (Exception e) {
            completableTask.setException(e);
            return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // The exception is passed to the target unchanged, without wrapping.
        this.target.setException(exc);
    }
}
