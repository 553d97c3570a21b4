/*
 * Completes a task when the save-password call reports back: with the result on a successful
 * status, with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordCallback extends zbu {
    public final TaskCompletionSource taskSource;

    public SavePasswordCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, SavePasswordResult savePasswordResult) {
        // TaskUtil chooses between result and failure from the status alone, so the result is not
        // used on failure.
        TaskUtil.setResultOrApiException(status, savePasswordResult, this.taskSource);
    }
}
