/*
 * Bridges a Status callback to a Task: TaskUtil completes the source with a null result when the
 * status succeeds and with an ApiException otherwise, leaving an already completed source
 * unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback2 extends IStatusCallback.Stub {
   public final TaskCompletionSource taskSource;

   public StatusResultCallback2(TaskCompletionSource taskSource) {
      this.taskSource = taskSource;
   }

   @Override
   public final void onResult(Status status) {
      TaskUtil.trySetResultOrApiException(status, (Object)null, this.taskSource);
   }
}
