/*
 * Runnable that calls one method on a zzlj instance, chosen by mode: zzS for 1, and zzw for 0 and
 * for every other value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlj;

public final class MeasurementTask2 implements Runnable {
    public final int mode;
    public final zzlj service;

    public MeasurementTask2(zzlj measurementService, int i) {
        this.mode = i;
        this.service = measurementService;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.service.zzw();
                return;
            case 1:
                this.service.zzS();
                return;
            // Any mode other than 0 or 1 behaves exactly like 0.
            default:
                this.service.zzw();
                return;
        }
    }
}
