/*
 * Guava Supplier whose get result depends on the id fixed at construction, reading from the single
 * object passed in.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzjz;
import com.google.android.gms.internal.measurement.zzkm;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractExecutionThreadService;

public final class LazySupplier implements Supplier
{
  public final int mId;
  /**
   * Its type must match the id: a ServiceDelegate for id 0 and a Context otherwise, or get throws
   * ClassCastException.
   */
  public final Object mLock;

  public LazySupplier(Object paramObject, int paramInt)
  {
    mId = paramInt;
    mLock = paramObject;
  }
  
  @Override
  public final Object get()
  {
    switch (mId)
    {
    case 0: 
      // Returns the name reported by the delegate's wrapped execution-thread service.
      return ((AbstractExecutionThreadService)((ServiceDelegate)mLock).service).serviceName();
    default: 
      int i = zzkm.zzc;
      return zzjz.zza((Context)mLock);
    }
  }
}
