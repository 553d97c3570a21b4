/*
 * Binder callback that completes a Task from a Status. onResult passes the status and the stored
 * completion source to TaskUtil.setResultOrApiException, which sets a result when the status is a
 * success and fails the task with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback3 extends IStatusCallback.Stub {
    /**
     * Completed by the first onResult; a task source cannot be completed a second time.
     */
    public final TaskCompletionSource completionSource;

    public StatusResultCallback3(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback.Stub, com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.completionSource);
    }
}
