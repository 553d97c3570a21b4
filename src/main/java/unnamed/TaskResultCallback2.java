/*
 * Bridges a callback to a Play services Task: a boolean result completes the TaskCompletionSource
 * with that value, and a Status failure fails it with an ApiException. Both classId values take
 * the same action.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback2 extends zzd {
    public final int classId;
    public final TaskCompletionSource taskSource;

    public TaskResultCallback2(int i, TaskCompletionSource taskCompletionSource) {
        this.classId = i;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzd
    public final void zzb(boolean z) {
        switch (this.classId) {
            case 0:
                // setResult throws IllegalStateException if the task is already complete, so a
                // second result, or a result after a failure, is not tolerated.
                this.taskSource.setResult(Boolean.valueOf(z));
                return;
            default:
                this.taskSource.setResult(Boolean.valueOf(z));
                return;
        }
    }

    @Override // com.google.android.gms.internal.fido.zzd
    public final void zzc(Status status) {
        switch (this.classId) {
            case 0:
                // trySetException returns false instead of throwing when the task is already
                // complete, so a late failure is ignored.
                this.taskSource.trySetException(new ApiException(status));
                return;
            default:
                this.taskSource.trySetException(new ApiException(status));
                return;
        }
    }
}
