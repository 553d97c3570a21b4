/*
 * Builds the authentication API's client. Context, looper, settings, options and both connection
 * listeners are forwarded unchanged to a zbe instance, with only the options object cast to zbd.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.zbd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbe;

public final class AuthApiClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException if the API was registered with options of any other
        // type.
        zbd options = (zbd) apiOptions;
        return new zbe(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
