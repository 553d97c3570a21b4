/*
 * Bridges zzcz callbacks to a zzjp. zze passes the event arguments straight to interceptEvent, and
 * zzf returns the delegate's identity hash, so binders wrapping the same delegate report the same
 * value.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcz;
import com.google.android.gms.measurement.internal.zzjp;

public final class EventInterceptorBinder extends zzcz {
  public final zzjp delegate;

  public EventInterceptorBinder(zzjp delegate) {
    this.delegate = delegate;
  }

  @Override
  public void zze(String value, String value2, Bundle bundle, long value3) {
    delegate.interceptEvent(value, value2, bundle, value3);
  }

  @Override
  public int zzf() {
    return System.identityHashCode(delegate);
  }
}
