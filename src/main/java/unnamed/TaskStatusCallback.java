/*
 * Completes the stored TaskCompletionSource from a Play services callback. zza passes the Status
 * and the boxed int to TaskUtil.setResultOrApiException, which sets the int as the result on
 * success or an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_blockstore.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends zzn {
    public final TaskCompletionSource taskSource;

    public TaskStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.auth_blockstore.zzn
    public final void zza(Status status, int i) {
        TaskUtil.setResultOrApiException(status, Integer.valueOf(i), this.taskSource);
    }
}
