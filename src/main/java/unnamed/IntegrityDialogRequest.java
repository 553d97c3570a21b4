/*
 * Task that, when run, asks the integrity service to show a dialog for the given activity. It
 * passes the request bundle and a callback built to complete the second task source. A
 * RemoteException from that call is logged with the request code and becomes a failed task.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityServiceException;

public final class IntegrityDialogRequest extends com.google.android.play.integrity.internal.t {
    public final IntegrityDialogClient component;
    public final Bundle extras;
    public final Activity activity;
    public final TaskCompletionSource completionSource;
    public final int requestCode;

    public IntegrityDialogRequest(final IntegrityDialogClient client, TaskCompletionSource taskCompletionSource, final Bundle bundle, final Activity activity, TaskCompletionSource taskCompletionSource2, final int requestCode) {
        // The first task source goes to the base class; the second is the one this request
        // completes with the dialog outcome.
        super(taskCompletionSource);
        this.component = client;
        this.extras = bundle;
        this.activity = activity;
        this.completionSource = taskCompletionSource2;
        this.requestCode = requestCode;
    }

    @Override
    public final void b() {
        final TaskCompletionSource completionSource = this.completionSource;
        final IntegrityDialogClient component = this.component;
        try {
            ((com.google.android.play.integrity.internal.n) component.serviceConnection.e()).c(this.extras, component.callbackFactory.create(this.activity, completionSource, component.serviceConnection));
        }
        catch (final RemoteException ex) {
            component.logger.c(ex, "requestAndShowDialog(%s)", this.requestCode);
            // trySetException does nothing if the task has already completed, so a late failure
            // cannot throw here.
            completionSource.trySetException(new IntegrityServiceException(-100, ex));
        }
    }
}
