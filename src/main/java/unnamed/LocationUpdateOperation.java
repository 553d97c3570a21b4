/*
 * Location API call that, once run against a client, hands zzdz.zzt the stored LocationRequest,
 * the listener holder wrapped in an EntitySelectionListener of kind 18, and a zzbb made from this
 * call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdateOperation extends LocationApiResultImpl {

    public final ListenerHolder holder;
    public final LocationRequest request;

    public LocationUpdateOperation(GoogleApiClient googleApiClient, ListenerHolder holder, LocationRequest request) {
        super(googleApiClient);
        this.holder = holder;
        this.request = request;
    }

    /**
     * The client must be a zzdz; any other client type fails the cast with ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzt(new EntitySelectionListener(this.holder, 18), this.request, zzbb.zza(this));
    }
}
