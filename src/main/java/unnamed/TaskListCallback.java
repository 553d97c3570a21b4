package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Completes a TaskCompletionSource from callback results: a delivered list becomes the task's
 * result, and a failure Status becomes an ApiException. setResult throws if the task has already
 * completed, while trySetException then just returns false.
 */
public final class TaskListCallback extends zzf {
    public final TaskCompletionSource taskSource;

    public TaskListCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(List list) {
        this.taskSource.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        ApiException exception = new ApiException(status);
        this.taskSource.trySetException(exception);
    }
}
