/*
 * execute makes one request: it passes extras and the result of manager.ᐟ.難經本義(activity,
 * taskSource, apiClient) to the object taken from manager.ᐪ. If u1421.יּ(manager) is true, the
 * inherited fail receives StandardIntegrityException(-2, null) and nothing is sent. A
 * RemoteException is logged with requestCode and set on taskSource as
 * StandardIntegrityException(-100, e).
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.StandardIntegrityException;
import com.google.android.play.core.integrity.u1421;
import com.google.android.play.integrity.internal.ae;
import com.google.android.play.integrity.internal.i;

public final class IntegrityDialogTask extends IntegrityTaskFailureHandler {

    public final Bundle extras;
    public final Activity activity;
    public final TaskCompletionSource taskSource;
    public final int requestCode;
    public final u1421 manager3;

    /**
     * The first TaskCompletionSource goes to the parent along with manager; the second is the one
     * execute completes when a RemoteException occurs.
     */
    public IntegrityDialogTask(u1421 manager, TaskCompletionSource taskCompletionSource, Bundle bundle, Activity activity, TaskCompletionSource taskCompletionSource2, int i) {
        super(manager, taskCompletionSource);
        this.manager3 = manager;
        this.extras = bundle;
        this.activity = activity;
        this.taskSource = taskCompletionSource2;
        this.requestCode = i;
    }

    @Override
    public final void execute() {
        u1421 manager = this.manager3;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (u1421.יּ(manager)) {
            fail(new StandardIntegrityException(-2, null));
            return;
        }
        try {
            ae apiClient = manager.ᐪ;
            ((i) apiClient.e()).c(this.extras, manager.ᐟ.難經本義(this.activity, taskCompletionSource, apiClient));
        } catch (RemoteException e) {
            manager.難經本義.c(e, "requestAndShowDialog(%s)", Integer.valueOf(this.requestCode));
            // trySetException returns false instead of throwing if taskSource is already complete.
            taskCompletionSource.trySetException(new StandardIntegrityException(-100, e));
        }
    }
}
