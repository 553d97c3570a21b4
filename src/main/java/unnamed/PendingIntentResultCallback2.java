/*
 * Completes a TaskCompletionSource from the Status and PendingIntent that arrive in zzb. An int
 * chosen at construction decides whether the intent is delivered bare or inside a zzi.
 * TaskUtil.setResultOrApiException uses the status either to set the result or to fail the task
 * with an ApiException.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzi;
import com.google.android.gms.internal.fido.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback2 extends zzl {
    /**
     * Read on every zzb call; negative values and any value above 2 take the default branch, which
     * behaves exactly like case 2.
     */
    public final int variant;
    public final TaskCompletionSource taskSource;

    public PendingIntentResultCallback2(int i, TaskCompletionSource taskCompletionSource) {
        this.variant = i;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.fido.zzl
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // Variants 0 and 1 pass the pending intent as is; the others wrap it first.
        switch (this.variant) {
            case 0:
                TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
                return;
            case 1:
                TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
                return;
            case 2:
                TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.taskSource);
                return;
            default:
                TaskUtil.setResultOrApiException(status, new zzi(pendingIntent), this.taskSource);
                return;
        }
    }
}
