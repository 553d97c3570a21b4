/*
 * Block Store result callback shared by two operations; kind decides which callback reaches the
 * TaskCompletionSource. Kind 1 completes the task from zza's status and bytes, and kind 0 from
 * zzb's status and RetrieveBytesResponse. A callback that doesn't match the kind is passed on to
 * the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_blockstore.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends zze {
    public final int kind;
    public final TaskCompletionSource taskSource;

    /**
     * Any kind other than 0 or 1 sends both callbacks to the superclass.
     */
    public TaskResultCallback(int kind, TaskCompletionSource taskCompletionSource) {
        this.kind = kind;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public void zza(Status status, byte[] bytes) throws RemoteException {
        switch (kind) {
            case 1:
                TaskCompletionSource taskCompletionSource = this.taskSource;
                // setResultOrApiException completes the task with the value on a successful status
                // and with an ApiException otherwise.
                TaskUtil.setResultOrApiException(status, bytes, taskCompletionSource);
                return;
            default:
                super.zza(status, bytes);
                return;
        }
    }

    @Override
    public void zzb(Status status, RetrieveBytesResponse retrieveBytesResponse) throws RemoteException {
        switch (kind) {
            case 0:
                TaskCompletionSource taskCompletionSource = this.taskSource;
                TaskUtil.setResultOrApiException(status, retrieveBytesResponse, taskCompletionSource);
                return;
            default:
                super.zzb(status, retrieveBytesResponse);
                return;
        }
    }
}
