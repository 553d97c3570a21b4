/*
 * Completes a Task from a sign-in callback: zbb passes the Status and BeginSignInResult to
 * TaskUtil.setResultOrApiException, which sets the result on success and an ApiException
 * otherwise.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInResultCallback extends zbl {
    public final TaskCompletionSource taskSource;

    public SignInResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public void zbb(Status status, BeginSignInResult result) {
        TaskUtil.setResultOrApiException(status, result, this.taskSource);
    }
}
