/*
 * Bridges a status-and-result callback to a task: the overriding zbb settles the wrapped
 * TaskCompletionSource each time it is called.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizationResultCallback extends zbi {
    public final TaskCompletionSource taskSource;

    public AuthorizationResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, AuthorizationResult authorizationResult) {
        // A failed status becomes an exception built by ApiExceptionUtil.fromStatus, and only a
        // successful status passes the result on to the task.
        if (!status.isSuccess()) {
            this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
        } else {
            this.taskSource.setResult(authorizationResult);
        }
    }
}
