/*
 * Google Play services API call that carries a list of geofences and returns a status result; when
 * it executes, it converts the list and hands it, together with an object built from this call, to
 * the location client.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;

import java.util.List;

public final class GeofenceListRequest extends StatusResultApiCall {

	public final List geofences;

	public GeofenceListRequest(GoogleApiClient client, List geofences) {
		super(client);
		this.geofences = geofences;
	}

	/**
	 * The client passed in must be a zzdz, because the cast throws ClassCastException for any
	 * other type.
	 */
	@Override
	public final void doExecute(Api.AnyClient client) throws RemoteException {
		((zzdz) client).zzF(zzem.zza(geofences), zzcr.zza(this));
	}
}
