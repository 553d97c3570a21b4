/*
 * Callback whose kind selects the one response path that completes the captured
 * TaskCompletionSource: kind 0 availability, 1 status only, 2 install, 3 install intent. A
 * matching path hands the status and any response to TaskUtil.trySetResultOrApiException, which
 * sets the task result on success or fails the task with an ApiException otherwise. Non-matching
 * paths fall back to the superclass behaviour, so one class serves all four request types.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallResultCallback extends zaa {
    public final int kind;
    public final TaskCompletionSource source;

    public ModuleInstallResultCallback(int kind, TaskCompletionSource source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void zab(Status status) {
        switch (this.kind) {
            case 1:
                // Status-only completion, so the task result is null on success.
                TaskUtil.trySetResultOrApiException(status, null, this.source);
                return;
            default:
                super.zab(status);
        }
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse response) {
        switch (this.kind) {
            case 3:
                // Install intent response completes the task for kind 3.
                TaskUtil.trySetResultOrApiException(status, response, this.source);
                return;
            default:
                super.zac(status, response);
        }
    }

    @Override
    public void zad(Status status, ModuleInstallResponse response) {
        switch (this.kind) {
            case 2:
                // Install response completes the task for kind 2.
                TaskUtil.trySetResultOrApiException(status, response, this.source);
                return;
            default:
                super.zad(status, response);
        }
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse response) {
        switch (this.kind) {
            case 0:
                // Availability response completes the task for kind 0.
                TaskUtil.trySetResultOrApiException(status, response, this.source);
                return;
            default:
                super.zae(status, response);
        }
    }
}
