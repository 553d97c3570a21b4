/*
 * Completes a TaskCompletionSource when a Status and a PendingIntent arrive. It passes the status
 * and a zzt wrapping the intent to TaskUtil.setResultOrApiException, which either sets the result
 * or fails the task with an API exception.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoResultCallback extends zzu {
    public final int variant;
    public final TaskCompletionSource source;

    public FidoResultCallback(int variant, TaskCompletionSource source) {
        super();
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // Variant 0 and every other value run the identical call.
        switch (this.variant) {
            case 0:
                TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.source);
                return;
            default:
                TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.source);
        }
    }
}
