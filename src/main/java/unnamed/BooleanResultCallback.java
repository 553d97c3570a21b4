/*
 * Bridges a Play services block-store callback, which reports a status and a boolean, into a Task
 * by completing the given TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_blockstore.zzh;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends zzh {
    public final TaskCompletionSource taskCompletionSource;

    public BooleanResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zza(Status status, boolean z) {
        // On a successful status the boxed boolean becomes the task result; otherwise the task
        // fails with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(z), this.taskCompletionSource);
    }
}
