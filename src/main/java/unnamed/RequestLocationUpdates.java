/*
 * Location API call that, when executed, asks the client to deliver updates for the stored
 * LocationRequest to the stored PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;

public final class RequestLocationUpdates extends LocationApiResultImpl {

    public final PendingIntent intent;
    public final LocationRequest request;

    public RequestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest request, PendingIntent intent) {
        super(googleApiClient);
        this.intent = intent;
        this.request = request;
    }

    /**
     * The client passed in must be a zzdz or the cast fails; this call is passed along wrapped by
     * zzbb.zza.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzu(this.intent, this.request, zzbb.zza(this));
    }
}
