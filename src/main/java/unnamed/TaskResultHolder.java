/*
 * Bridges a Google API result holder to a TaskCompletionSource, failing the task with an
 * ApiException or completing it according to a Status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource source) {
        this.taskSource = Preconditions.checkNotNull(source);
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status result) {
        // A null status is ignored, and the task is left untouched.
        if (result == null) {
            return;
        }
        this.taskSource.setException(new ApiException(result));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        // The result must be a Status; the task completes with a null value on success or with an
        // ApiException otherwise.
        Status status = (Status) obj;
        TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }
}
