/*
 * Receives module-install status callbacks from Google Play services. Each callback stores any
 * response in the shared AtomicReference and then completes the task from the status, either with
 * a result or with an ApiException. Last, it unregisters the install status listener unless the
 * status succeeded and the response is either absent or has zaa() false.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusCallback extends zaa {
    public final zay installer;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;
    public final AtomicReference responseRef;

    public InstallStatusCallback(zay zayVar, AtomicReference atomicReference, TaskCompletionSource taskCompletionSource, InstallStatusListener installStatusListener) {
        this.installer = zayVar;
        this.responseRef = atomicReference;
        this.taskSource = taskCompletionSource;
        this.listener = installStatusListener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        // A null response leaves the stored response in place, so the reference keeps the last
        // non-null response it received.
        if (moduleInstallResponse != null) {
            this.responseRef.set(moduleInstallResponse);
        }
        // The task is set through a try-style call, so only the first callback completes it and
        // later callbacks leave its outcome unchanged.
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        // The listener stays registered only while a successful install is still in progress
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        InstallStatusListener installStatusListener = this.listener;
        // The key is built from this listener instance and that label to name the registration to
        // remove, and the numeric code is passed as given.
        ListenerHolder.ListenerKey listenerKeyCreateListenerKey = ListenerHolders.createListenerKey(installStatusListener, "InstallStatusListener");
        this.installer.doUnregisterEventListener(listenerKeyCreateListenerKey, 27306);
    }
}
