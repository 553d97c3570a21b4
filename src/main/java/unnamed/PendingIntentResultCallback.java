/*
 * Callback that completes a TaskCompletionSource from a status and a pending intent through
 * TaskUtil.setResultOrApiException.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentResultCallback extends zbo {
    public final TaskCompletionSource tcs;

    @Override
    public final void zbb(Status status, PendingIntent pendingIntent) {
        // A successful status sets the pending intent as the task's result; any other status fails
        // the task with an exception built from that status.
        TaskUtil.setResultOrApiException(status, pendingIntent, tcs);
    }

    /**
     * Constructs a PendingIntentResultCallback with the provided TaskCompletionSource.
     */
    public PendingIntentResultCallback(TaskCompletionSource tcs) {
        this.tcs = tcs;
    }
}
