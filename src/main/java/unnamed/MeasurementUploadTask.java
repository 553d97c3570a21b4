/*
 * Runnable that holds two zzlu values, a timestamp and a flag, and passes them to zzmb.zzu when
 * run.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlu;
import com.google.android.gms.measurement.internal.zzmb;

public final class MeasurementUploadTask implements Runnable {
    public final zzlu first;
    public final zzlu second;
    public final long timestamp;
    public final boolean flag;
    public final zzmb measurementService;

    public MeasurementUploadTask(zzmb service, zzlu primary, zzlu secondary,
                          long timestamp, boolean flag) {
        this.first = primary;
        this.second = secondary;
        this.timestamp = timestamp;
        this.flag = flag;
        this.measurementService = service;
    }

    @Override
    public final void run() {
        boolean normalFlow = flag;
        // Every argument is fixed at construction and the last one is always null, so each run
        // repeats exactly the same call.
        measurementService.zzu(first, second, timestamp, normalFlow, null);
    }
}
