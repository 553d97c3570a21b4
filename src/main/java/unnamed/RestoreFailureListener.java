/*
 * Failure listener for credential tasks that passes the failure back to the credential code that
 * started the request. It keeps the request's CancellationSignal, Executor and callback, and on
 * failure calls one of three static handlers chosen by type: 0 for creating a restore credential,
 * 1 for getting one, and any other value for the general provider. Each handler receives the same
 * four arguments, signal, executor, callback and exception, in that order.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CreateRestoreCredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class RestoreFailureListener implements OnFailureListener
{
    public final CancellationSignal signal;
    public final Executor executor;
    public final CredentialManagerCallback callback;
    /**
     * Fixed at construction; it alone selects the handler in onFailure.
     */
    public final int type;

    public RestoreFailureListener(CancellationSignal cancellationSignal, Executor executor,
                                  CredentialManagerCallback credentialManagerCallback, int i)
    {
        this.type = i;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final void onFailure(Exception e)
    {
        switch (this.type)
        {
            case 0:
            {
                CredentialProviderCreateRestoreCredentialController.יִ(this.signal, this.executor, this.callback, e);
                return;
            }
            case 1:
            {
                CredentialProviderGetRestoreCredentialController.難經本義(this.signal, this.executor, this.callback, e);
                return;
            }
            default:
            {
                CredentialProviderPlayServicesImpl.$r8$lambda$Cl2BKCsAmVhsKuatXKmGSWVFLNg(
                        this.signal, this.executor, this.callback, e);
            }
        }
    }
}
