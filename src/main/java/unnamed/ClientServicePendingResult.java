/*
 * Pending sign-in result that, when executed, calls zbd on the zbe client's zbs service, passing a
 * SignInResultCallback bound to this result and the client's zba value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ClientServicePendingResult extends ClientCallPendingResult {
    public ClientServicePendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure is reported as the Status itself, which the Play services API accepts as a
        // Result.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe client = (zbe) anyClient;
        ((zbs) client.getService()).zbd(new SignInResultCallback(this, 1), client.zba());
    }
}
