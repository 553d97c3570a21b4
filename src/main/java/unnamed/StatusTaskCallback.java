/*
 * Links a Google Play services status callback to a Task. The binder stub keeps the
 * TaskCompletionSource it was built with, and when onResult delivers a Status it passes it to
 * TaskStatusUtil.completeWithStatus with a null result value.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource source;

    public StatusTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        TaskStatusUtil.completeWithStatus(status, null, this.source);
    }
}
