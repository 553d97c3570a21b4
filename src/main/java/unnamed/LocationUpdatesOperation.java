/*
 * Location API call that, once executed against the connected client, registers for updates. It
 * builds a listener key from the stored listener and the tag "LocationListener", passes true, and
 * passes a callback built around this operation, so the result comes back through the base result
 * class.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationListener;

public final class LocationUpdatesOperation extends LocationApiResultImpl {
    /**
     * The listener identity behind the key; the same listener gives the same key.
     */
    public final LocationListener listener;

    public LocationUpdatesOperation(GoogleApiClient googleApiClient, LocationListener locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    /**
     * The client passed in must be a zzdz, or the cast throws before any call is made.
     */
    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzv(ListenerHolders.createListenerKey(this.listener, "LocationListener"), true, zzbb.zza(this));
    }
}
