/*
 * Location API call whose doExecute passes a callback, built by zzbb.zza from this call, to the
 * client's zzB.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;

public final class LocationRequestImpl extends LocationApiResultImpl {
    public LocationRequestImpl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * Casts the client to zzdz; any other client type throws ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzB(zzbb.zza(this));
    }
}
