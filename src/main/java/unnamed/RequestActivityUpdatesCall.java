/*
 * Wraps one activity-recognition request. The constructor stores the detection interval and the
 * PendingIntent. When doExecute runs with the client, it checks both values, passes them to the
 * service's zzh method with true, and then marks the call successful.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;

public final class RequestActivityUpdatesCall extends ActivityRecognitionCall {
    public final long intervalMillis;
    public final PendingIntent pendingIntent;

    public RequestActivityUpdatesCall(GoogleApiClient googleApiClient, long intervalMillis, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.intervalMillis = intervalMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // The caller must supply a zzg client, or this cast throws ClassCastException.
        zzg locationClient = (zzg) anyClient;
        PendingIntent pendingIntent = this.pendingIntent;
        // Both checks run before the service call. A null intent throws NullPointerException and a
        // negative interval throws IllegalArgumentException, and in either case the service is not
        // contacted and no result is set. An interval of 0 passes.
        Preconditions.checkNotNull(pendingIntent);
        long intervalMillis = this.intervalMillis;
        Preconditions.checkArgument(intervalMillis >= 0, "detectionIntervalMillis must be >= 0");
        ((zzv) locationClient.getService()).zzh(intervalMillis, true, pendingIntent);
        // Reached only after zzh returns. A RemoteException from it propagates out of doExecute
        // and skips this line.
        setResult(Status.RESULT_SUCCESS);
    }
}
