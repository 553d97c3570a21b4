/*
 * Holds a volatile delegate and prints it as Suppliers.memoize(...), substituting a placeholder
 * text when the delegate is NULL_SENTINEL.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbp;
import com.google.android.gms.internal.fido.zzbq;

public final class MemoizingSupplier implements zzbp {
    public static final zzbq NULL_SENTINEL = zzbq.zza;
    public volatile zzbp delegate;

    @Override // com.google.android.gms.internal.fido.zzbp
    public final Object zza() {
        throw null;
    }

    @Override
    public final String toString() {
        // Reading the volatile field once keeps the sentinel check and the printed value on the
        // same reference.
        Object current = delegate;
        return StringHelper.wrap("Suppliers.memoize(", String.valueOf(current == NULL_SENTINEL ? "<supplier that returned null>" : current), ")");
    }
}
