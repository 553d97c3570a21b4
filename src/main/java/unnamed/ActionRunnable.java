/*
 * Runs one of three deferred actions on its stored target, chosen by kind. Kind 0 cleans up
 * SplitCompat storage. Kind 1 calls zza on a zzw. Every other kind treats the target as a zzic;
 * when zzk().zzS() is true it calls zzv on zzj() and starts a new thread running DispatchRunnable
 * kind 2 over it, otherwise it only logs a warning.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.Objects;

public final class ActionRunnable implements Runnable{

    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                try {
                    // Any exception from the cleanup is caught and logged, so this branch never
                    // throws out of run.
                    SplitCompat.zza((SplitCompat) target).zzk();
                } catch (Exception e) {
                    Log.e(
                            "SplitCompat",
                            "Failed to cleanup splitcompat storage",
                            e
                    );
                }
                break;
            }

            case 1: {
                ((zzw) target).zza();
                break;
            }

            default: {
                // Reached for every kind other than 0 and 1, so the target must be a zzic or this
                // cast throws ClassCastException.
                zzic measurement = (zzic) target;
                if (!measurement.zzk().zzS()) {
                    MeasurementLogs.warn(measurement, "registerTrigger called but app not eligible");
                } else {
                    measurement.zzj().zzv();
                    final zzlj worker = measurement.zzj();
                    // Fails with NullPointerException before any thread starts if zzj() returned
                    // null.
                    Objects.requireNonNull(worker);
                    new Thread(new DispatchRunnable(worker, 2)).start();
                }
            }

        }
    }
}
