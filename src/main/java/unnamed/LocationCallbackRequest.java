/*
 * Runs a call on the location client for a stored LocationCallback when the API framework executes
 * this request, passing itself wrapped by zzbb.zza.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackRequest extends LocationApiResultImpl {
    public final LocationCallback callback;

    public LocationCallbackRequest(GoogleApiClient googleApiClient, LocationCallback locationCallback) {
        super(googleApiClient);
        this.callback = locationCallback;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The cast assumes the client is the location client type and throws ClassCastException
        // otherwise. The listener key pairs the callback instance with the type label
        // LocationCallback.
        zzdz zzdzVar = (zzdz) anyClient;
        zzdzVar.zzw(ListenerHolders.createListenerKey(this.callback, "LocationCallback"), true, zzbb.zza(this));
    }
}
