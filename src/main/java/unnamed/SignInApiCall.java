/*
 * API call that passes the stored GoogleSignInOptions to the service method zbe, together with a
 * SignInResultCallback2 bound to this call. A failed call resolves to a GoogleSignInResult with no
 * account and the given status.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInApiCall extends ApiCall {
    public final Context context;
    public final GoogleSignInOptions options;

    public SignInApiCall(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions googleSignInOptions) {
        super(googleApiClient);
        this.context = context;
        this.options = googleSignInOptions;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zbs) ((zbe) anyClient).getService()).zbe(new SignInResultCallback2(this, 0), this.options);
    }
}
