/*
 * Play services remote call that takes a zzdz client and a TaskCompletionSource and hands the held
 * ListenerHolder's key to the client's zzD. The call runs with those two arguments, and any
 * RemoteException from zzD goes on to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterRemoteCall implements RemoteCall {

    public final int mode;
    public final ListenerHolder holder;

    public UnregisterRemoteCall(ListenerHolder holder, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void accept(Object client, Object completionSource)
            throws RemoteException {
        // Mode only selects a branch. Both branches cast the same two arguments and call zzD with
        // the holder's current key.
        switch (this.mode) {

            case 0:
                final zzdz client1 = (zzdz) client;
                final TaskCompletionSource source1 =
                        (TaskCompletionSource) completionSource;

                Api api = zzbi.zzb;
                ListenerHolder.ListenerKey key1 = this.holder.getListenerKey();
                // A null key skips zzD entirely, so this method leaves source1 uncompleted.
                if (key1 != null) {
                    client1.zzD(key1, source1);
                }
                return;

            default:
                final zzdz client3 = (zzdz) client;
                final TaskCompletionSource source3 =
                        (TaskCompletionSource) completionSource;

                ListenerHolder.ListenerKey key3 = holder.getListenerKey();
                // The same null check applies here: without a key, source3 is not touched.
                if (key3 != null) {
                    client3.zzD(key3, source3);
                }
        }
    }
}
