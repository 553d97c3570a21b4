/*
 * Google API call that sends one boolean to the connected client's service and reports success. On
 * failure, the base class builds the result through createFailedResult, which wraps the given
 * Status in an AuthResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.account.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth.zzam;

public final class SetEnabledApiMethod extends BaseImplementation.ApiMethodImpl {
    public final boolean enabled;

    public SetEnabledApiMethod(Api api, GoogleApiClient googleApiClient, boolean enabled) {
        super(api, googleApiClient);
        this.enabled = enabled;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new AuthResult(status, 0);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zze) ((zzam) anyClient).getService()).zzf(this.enabled);
        // Success is set only after zzf returns; a RemoteException from it skips this line and
        // propagates to the caller.
        setResult(new AuthResult(Status.RESULT_SUCCESS, 0));
    }
}
