/*
 * A RemoteCall that hands a stored listener holder and DeviceOrientationRequest to the client it
 * is given, together with the TaskCompletionSource it receives. Client and completion arrive as
 * Object and are cast to zzdz and TaskCompletionSource. Both variants make the same zzC call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall implements RemoteCall {
    public final int variant;
    public final ListenerHolder holder;
    public final DeviceOrientationRequest request;

    public LocationRequestCall(ListenerHolder holder, DeviceOrientationRequest request, int kind) {
        this.variant = kind;
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object completion) throws RemoteException {
        DeviceOrientationRequest request = this.request;
        ListenerHolder holder = this.holder;
        // The casts happen before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the variant.
        TaskCompletionSource source = (TaskCompletionSource) completion;
        zzdz clientImpl = (zzdz) client;
        switch (this.variant) {
            case 0: {
                Api api = zzbi.zzb;
                clientImpl.zzC(holder, request, source);
                return;
            }
            default:
                clientImpl.zzC(holder, request, source);
                return;
        }
    }
}
