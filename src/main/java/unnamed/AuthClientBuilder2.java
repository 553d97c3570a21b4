/*
 * Builds the Api client: buildClient casts the generic options to zzr and passes them to a new
 * zzap, together with the context, looper, client settings and both connection callbacks, and
 * returns that zzap unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A non-null options object of any other type makes this cast throw ClassCastException,
        // and null passes through as null.
        zzr accountTransferOptions = (zzr) options;
        return new zzap(context, looper, clientSettings, accountTransferOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
