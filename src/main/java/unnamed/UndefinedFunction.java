/*
 * A zzai subclass whose zza ignores its arguments. It returns the instance itself for kind 0 or 1
 * and a new zzah holding 0.0 for any other kind.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class UndefinedFunction extends zzai {
    public final int kind;

    public UndefinedFunction(String str, int i) {
        super(str);
        this.kind = i;
    }

    public final zzao zza(zzg zzg, List list) {
        switch (this.kind) {
            case 0:
            case 1:
                return this;
            default:
                return new zzah(0.0d);
        }
    }
}
