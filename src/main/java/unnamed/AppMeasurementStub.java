/*
 * Subclass of AppMeasurementBase whose zzbb override returns false, and whose constructor forwards
 * its zzpg argument with 0 to the base.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

public final class AppMeasurementStub extends AppMeasurementBase {
    @Override
    public final boolean zzbb() {
        return false;
    }

    public AppMeasurementStub(zzpg zzpg) {
        super(zzpg, 0);
    }
}
