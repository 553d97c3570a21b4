/*
 * Supplies the Google Play services API framework with a client factory: buildClient casts the
 * untyped options object to zzr and passes it unchanged into a new zzap client, together with the
 * context, looper, client settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzr;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzap;

public final class AuthClientBuilder3 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // An options object of any other type throws ClassCastException here, while null passes
        // the cast and reaches zzap as null.
        zzr zzrVar = (zzr) obj;
        return new zzap(context, looper, clientSettings, zzrVar, connectionCallbacks, onConnectionFailedListener);
    }
}
