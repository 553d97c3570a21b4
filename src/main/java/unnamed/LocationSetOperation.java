/*
 * Operation holding a Location; when executed on a client, it passes the location to the client's
 * zzA along with zzbb.zza applied to itself.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;

public final class LocationSetOperation extends LocationApiResultImpl {
    public final Location location;

    public LocationSetOperation(GoogleApiClient googleApiClient, Location location) {
        super(googleApiClient);
        this.location = location;
    }

    /**
     * The cast throws ClassCastException if the client is not a zzdz.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzA(this.location, zzbb.zza(this));
    }
}
