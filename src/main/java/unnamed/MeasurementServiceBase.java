/*
 * Abstract base that passes the runtime to u2b2 and then rejects a null one, and that fixes zzg to
 * forward to zzg on zzu.zzaW().
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;

public abstract class MeasurementServiceBase extends com.google.android.gms.measurement.internal.u2b2 {
    public MeasurementServiceBase(zzic runtime) {
        super(runtime);
        Preconditions.checkNotNull(runtime);
    }

    @Override // com.google.android.gms.measurement.internal.u2b2
    public final void zzg() {
        this.zzu.zzaW().zzg();
    }
}
