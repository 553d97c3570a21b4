/*
 * Client factory for a Play services Api: buildClient hands the context, looper, settings and both
 * connection callbacks to a new zbar, with the options object passed along as zbv.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbv;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbar;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options object must be a zbv; any other type fails here with ClassCastException.
        return new zbar(context, looper, (zbv) object, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
