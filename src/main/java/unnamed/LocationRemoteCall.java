/*
 * Remote call that runs one of three location client operations with a single PendingIntent and
 * reports the outcome into a TaskCompletionSource. The operation number chosen at construction
 * picks both the client type and the method, while obj is the client and obj2 the completion
 * source.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRemoteCall implements RemoteCall {
    public final int operation;
    public final PendingIntent pendingIntent;

    public LocationRemoteCall(int i, PendingIntent pendingIntent) {
        this.operation = i;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        int i = this.operation;
        PendingIntent pendingIntent = this.pendingIntent;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        // Case 0 completes the task itself with a null result right after the client call, while
        // cases 1 and the default pass the source to the client, which sets the outcome.
        switch (i) {
            case 0:
                zzg zzgVar = (zzg) obj;
                Api api = zzaj.zzb;
                zzgVar.zzp(pendingIntent);
                source.setResult(null);
                return;
            case 1:
                zzdz zzdzVar = (zzdz) obj;
                Api api2 = zzbi.zzb;
                zzdzVar.zzx(pendingIntent, source, null);
                return;
            default:
                ((zzdz) obj).zzF(zzem.zzb(pendingIntent), source);
                return;
        }
    }
}
