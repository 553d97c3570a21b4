/*
 * Task that asks the integrity service for a token over the client's service connection and
 * reports the outcome through resultSource. b builds the request from the nonce and the cloud
 * project number, then sends it with an IntegrityTokenCallback tied to resultSource. a converts
 * failures of type af to error code -9 before passing them to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequestTask extends com.google.android.play.integrity.internal.t {

    public final IntegrityServiceClient client;

    public final byte[] nonce;

    public final Long cloudProjectNumber;

    /**
     * This is a separate source from the one given to the superclass. The service callback and a
     * failed remote call complete this one.
     */
    public final TaskCompletionSource resultSource;

    public final IntegrityTokenRequest request;

    public IntegrityTokenRequestTask(IntegrityServiceClient client, TaskCompletionSource taskCompletionSource, byte[] nonce, Long cloudProjectNumber, TaskCompletionSource resultSource, IntegrityTokenRequest request) {
        super(taskCompletionSource);
        this.client = client;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        this.resultSource = resultSource;
        this.request = request;
    }

    @Override
    public final void a(Exception exc) {
        // An af exception is wrapped in an IntegrityServiceException with code -9, so callers
        // receive an integrity error code; any other exception passes through unchanged.
        if (exc instanceof com.google.android.play.integrity.internal.af) {
            super.a(new IntegrityServiceException(-9, exc));
        } else {
            super.a(exc);
        }
    }

    @Override
    public final void b() {
        TaskCompletionSource taskCompletionSource = this.resultSource;
        IntegrityServiceClient service = this.client;
        // The remote call only sends the request, and its answer arrives later through the
        // IntegrityTokenCallback.
        try {
            ((com.google.android.play.integrity.internal.n) service.serviceConnection.e()).d(IntegrityServiceClient.buildRequest(service, this.nonce, this.cloudProjectNumber), new IntegrityTokenCallback(service, taskCompletionSource));
        } catch (RemoteException e) {
            // A RemoteException is logged together with the request, then stored on resultSource
            // as an IntegrityServiceException with code -100, so the task still completes.
            // trySetException does nothing if the source already holds a result.
            service.logger.c(e, "requestIntegrityToken(%s)", this.request);
            taskCompletionSource.trySetException(new IntegrityServiceException(-100, e));
        }
    }
}
