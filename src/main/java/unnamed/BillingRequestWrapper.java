/*
 * Wraps a billing request for the zzbe base class and adds a mutable flags field, starting at 0.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbd;
import com.google.android.gms.internal.play_billing.zzbe;

public final class BillingRequestWrapper extends zzbe {
    public BillingRequestWrapper(zzbd request) {
        super(request);
    }

    public int flags;
}
