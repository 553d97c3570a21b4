/*
 * Single-method hook that runs a call against a zzdz client with a listener key, a boolean flag
 * and a TaskCompletionSource, and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface LocationRequestCall3 {
    void call(zzdz client, ListenerHolder.ListenerKey listenerKey, boolean flag, TaskCompletionSource taskCompletionSource) throws RemoteException;
}
