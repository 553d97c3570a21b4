/*
 * Writes the given value under name and returns the written object; the mode picks the write call
 * and its target.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;

public final class FieldMutationOp implements ScopeTransform {
    public final int mode;
    public final zzg key;
    public final String name;

    public FieldMutationOp(zzg zzg, String str, int i) {
        this.mode = i;
        this.key = zzg;
        this.name = str;
    }

    @Override
    public final zzg apply(zzao zzao) {
        switch (this.mode) {
            case 0:
                zzg zzg = this.key.zzc();
                zzg.zzg(this.name, zzao);
                return zzg;
            case 1:
                zzg zzg2 = this.key.zzc();
                zzg2.zzf(this.name, zzao);
                return zzg2;
            // Unlike modes 0 and 1, which write into the object returned by key.zzc(), this branch
            // writes into key itself, so the change is seen by everyone holding key.
            default:
                zzg zzg3 = this.key;
                zzg3.zzf(this.name, zzao);
                return zzg3;
        }
    }
}
