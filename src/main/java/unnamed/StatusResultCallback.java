package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusResultCallback(TaskCompletionSource source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void onResult(Status status) {
        int statusCode = status.getStatusCode();
        TaskCompletionSource source = this.taskSource;
        // Status code 6 fails the task with an ApiException built from the status, using
        // trySetException, so a task that is already complete is left as it is. Every other code
        // goes through setResultOrApiException.
        if (statusCode == 6) {
            source.trySetException(ApiExceptionUtil.fromStatus(status));
        } else {
            TaskUtil.setResultOrApiException(status, source);
        }
    }
}
