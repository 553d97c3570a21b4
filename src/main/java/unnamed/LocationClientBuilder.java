/*
 * Builds the zzdz client for an Api that takes no options, passing it the context, looper, client
 * settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzdz;

public final class LocationClientBuilder extends Api.AbstractClientBuilder<zzdz, Api.ApiOptions.NoOptions> {

    public LocationClientBuilder() {
    }

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final zzdz buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The NoOptions argument carries nothing and is not passed on.
        return new zzdz(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
