/*
 * Location callback that completes a task. When zzb delivers a status and a location,
 * TaskUtil.setResultOrApiException sets the location as the task result on a successful status,
 * and otherwise fails the task with an ApiException for that status.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetResultLocationCallback extends zzy {
    public final TaskCompletionSource completionSource;

    public SetResultLocationCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.location.zzy
    public final void zzb(Status status, Location location) {
        TaskUtil.setResultOrApiException(status, location, this.completionSource);
    }
}
