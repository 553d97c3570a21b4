/*
 * Computes a value from the delegate once and caches it: the first zza call stores the result and
 * replaces the delegate with UNSET_SENTINEL, and later calls return the cached value.
 * Double-checked locking on the volatile delegate makes concurrent first calls run the delegate
 * only once.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdj;
import com.google.android.gms.internal.auth.zzdl;

public final class MemoizingSupplier2 implements zzdj {
    public static final zzdl UNSET_SENTINEL = zzdl.zza;
    public volatile zzdj delegate;
    public Object value;

    @Override
    public final String toString() {
        Object obj = delegate;
        if (obj == UNSET_SENTINEL) {
            String valueOf = String.valueOf(value);
            obj = TextAndPathHelpers.concat3("<supplier that returned ", valueOf, ">");
        }
        String valueOf2 = String.valueOf(obj);
        return TextAndPathHelpers.concat3("Suppliers.memoize(", valueOf2, ")");
    }

    @Override
    public final Object zza() {
        zzdj current = delegate;
        zzdl sentinel = UNSET_SENTINEL;
        if (current != sentinel) {
            synchronized (this) {
                if (delegate != sentinel) {
                    Object zza = delegate.zza();
                    value = zza;
                    // The value is written before the volatile write of the sentinel, so any
                    // thread that reads the sentinel also sees the value.
                    delegate = sentinel;
                    return zza;
                }
            }
        }
        return value;
    }
}
