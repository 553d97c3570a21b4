/*
 * Receives a Status and a Bundle in zzb and passes both, together with the stored
 * TaskCompletionSource, to AuthTaskResults.handleResult. The stored resultType selects a branch,
 * but both branches make the same call.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusCallbackAdapter extends zzj {
    public final int resultType;
    public final TaskCompletionSource taskSource;

    public StatusCallbackAdapter(int resultType, TaskCompletionSource taskSource) {
        this.resultType = resultType;
        this.taskSource = taskSource;
    }

    public void zzb(Status status, Bundle bundle) {
        // Whatever the value of resultType, the call and its arguments are identical, so it does
        // not change the outcome here.
        switch (this.resultType) {
            case 0:
                AuthTaskResults.handleResult(status, bundle, this.taskSource);
                return;
            default:
                AuthTaskResults.handleResult(status, bundle, this.taskSource);
        }
    }
}
