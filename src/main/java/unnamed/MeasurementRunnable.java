/*
 * Defers one call on the target with the stored name and time value until run, using method zzd
 * for kind 0 and zze for any other kind.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzd;

public final class MeasurementRunnable implements Runnable {
    public final zzd target;
    public final String name;
    public final long time;
    public final int kind;

    /**
     * The constructor's argument order differs from the field order; kind comes last.
     */
    public MeasurementRunnable(zzd zzdVar, String str, long j, int i) {
        this.kind = i;
        this.name = str;
        this.time = j;
        this.target = zzdVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = this.name;
                long j = this.time;
                this.target.zzd(str, j);
                return;
            default:
                String str2 = this.name;
                long j2 = this.time;
                this.target.zze(str2, j2);
                return;
        }
    }
}
