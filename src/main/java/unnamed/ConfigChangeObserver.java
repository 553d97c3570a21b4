/*
 * A ContentObserver whose change callback takes one of three actions by variant, delivered through
 * the Handler given to the constructor; the selfChange flag is ignored.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.auth.zzcb;
import com.google.android.gms.internal.auth.zzdc;
import com.google.android.gms.internal.measurement.zzkm;

public final class ConfigChangeObserver extends ContentObserver {
    public final int variant;

    public ConfigChangeObserver(int kind, Handler handler) {
        super(handler);
        this.variant = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.variant) {
            case 0:
                // Variant 0 only sets a flag to true; variants 1 and 2 each make one static call.
                zzcb.zzb().set(true);
                return;
            case 1:
                zzdc.zzc();
                return;
            default:
                zzkm.zzc();
                return;
        }
    }
}
