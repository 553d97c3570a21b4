/*
 * Geofence result callback that completes a Task. Each of its three overrides turns the integer
 * status code into a Status through a GeofenceStatusCodes helper and hands it to TaskUtil, which
 * sets the task result on success or an ApiException otherwise. The string array and PendingIntent
 * arguments are ignored.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzs;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofenceResultCallback extends zzs {
    public final TaskCompletionSource taskSource;

    public GeofenceResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(int i, String[] strArr) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(i)), this.taskSource);
    }

    @Override
    public final void zzc(int i, String[] strArr) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(i)), this.taskSource);
    }

    @Override
    public final void zzd(int i, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(i)), this.taskSource);
    }
}
