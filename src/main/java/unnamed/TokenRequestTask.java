/*
 * Task body that requests a token from a remote integrity service for a stored nonce, cloud
 * project number and request id. b() first checks the client with u1421.יּ; when that returns
 * true, it passes a StandardIntegrityException with code -2 to a() and makes no remote call.
 * Otherwise it sends the request built by u1421.難經本義 to the service from client.ᐪ.e(), with a
 * u141f callback that holds tokenSource and the project number. A RemoteException is logged and
 * becomes a code -100 failure on tokenSource.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.StandardIntegrityException;

public final class TokenRequestTask extends IntegrityTaskFailureHandler {
    public final com.google.android.play.core.integrity.u1421 client;
    public final String nonce;
    public final long cloudProjectNumber;
    public final long requestId;
    /**
     * Receives the outcome of the token request; it is separate from the source passed to the
     * superclass constructor.
     */
    public final TaskCompletionSource tokenSource;

    public TokenRequestTask(final com.google.android.play.core.integrity.u1421 client, final TaskCompletionSource taskCompletionSource,
                     final String nonce, final long cloudProjectNumber, final long requestId, final TaskCompletionSource tokenSource) {
        super(client, taskCompletionSource);
        this.client = client;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        this.requestId = requestId;
        this.tokenSource = tokenSource;
    }

    @Override
    public final void b() {
        final long projectNumber = this.cloudProjectNumber;
        final TaskCompletionSource taskCompletionSource = this.tokenSource;
        final com.google.android.play.core.integrity.u1421 client = this.client;
        if (com.google.android.play.core.integrity.u1421.יּ(client)) {
            this.a(new StandardIntegrityException(-2, null));
            return;
        }
        try {
            final com.google.android.play.integrity.internal.i service = (com.google.android.play.integrity.internal.i) client.ᐪ.e();
            final String nonce = this.nonce;
            final long cloudProjectNumber = this.cloudProjectNumber;
            final long requestId = this.requestId;
            final com.google.android.play.core.integrity.u141f callback = new com.google.android.play.core.integrity.u141f(client, taskCompletionSource, projectNumber);
            service.d(com.google.android.play.core.integrity.u1421.難經本義(client, nonce, cloudProjectNumber, requestId), callback);
        } catch (final RemoteException ex) {
            client.難經本義.c(ex, "requestExpressIntegrityToken(%s, %s)", this.nonce, projectNumber);
            // trySetException leaves a source that is already completed unchanged instead of
            // throwing.
            taskCompletionSource.trySetException(new StandardIntegrityException(-100, ex));
        }
    }
}
