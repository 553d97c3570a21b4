/*
 * A remote call that, once given the bound location service and a TaskCompletionSource, passes the
 * stored LocationClient, the LocationRequest and that source to one of two service methods chosen
 * by kind.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall2 implements RemoteCall {

  public final int kind;

  public final LocationClient client;

  public final LocationRequest locationRequest;

  /**
   * The int argument becomes kind, fixed for the object's life.
   */
  public LocationRequestCall2(LocationClient locationClient, LocationRequest locationRequest, int i) {
    this.kind = i;
    this.client = locationClient;
    this.locationRequest = locationRequest;
  }

  @Override
  public final void accept(Object obj, Object obj2) throws RemoteException {
    // Kind 0 calls zzs and any other kind calls zzt; client and request come from the constructor,
    // while service and completion source arrive as accept's arguments.
    switch (this.kind) {
      case 0:
        LocationRequest request0 = locationRequest;
        LocationClient client1 = this.client;
        // obj2 must be a TaskCompletionSource and obj a zzdz, or these casts throw
        // ClassCastException.
        TaskCompletionSource completionSource1 = (TaskCompletionSource) obj2;
        zzdz service1 = (zzdz) obj;
        Api api1 = zzbi.zzb;
        service1.zzs(client1, request0, completionSource1);
        return;
      default:
        LocationRequest request1 = this.locationRequest;
        LocationClient client2 = this.client;
        TaskCompletionSource completionSource2 = (TaskCompletionSource) obj2;
        zzdz service2 = (zzdz) obj;
        Api api2 = zzbi.zzb;
        service2.zzt(client2, request1, completionSource2);
        return;
    }
  }
}
