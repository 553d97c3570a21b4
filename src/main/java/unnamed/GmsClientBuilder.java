/*
 * Client builder that creates a zah client from the given context, looper, client settings and
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class GmsClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options must be NoOptions or null; any other options type makes this cast throw
        // ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new zah(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
