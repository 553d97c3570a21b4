/*
 * Computes the wall-clock time at which the next attempt may run, using a delay that doubles with
 * the attempt count and is bounded by two config values read from zzfy. The constructor starts at
 * one attempt, so the first scheduled time is now plus the base delay.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

public final class BackoffTimer {
    public final zzpg service;
    public int attempts;
    public long nextAttemptMillis;

    public BackoffTimer(zzpg service) {
        this.service = service;
        this.attempts = 1;
        this.nextAttemptMillis = calculateNextAttemptMillis();
    }

    // Doubles the base delay once per previous attempt, capped at the maximum delay.
    public final long calculateNextAttemptMillis() {
        zzpg service = this.service;
        Preconditions.checkNotNull(service);
        long millis = ((Long) zzfy.zzu.zzb(null)).longValue();
        long millis2 = ((Long) zzfy.zzv.zzb(null)).longValue();
        // Breaking as soon as the cap is reached keeps large attempt counts from overflowing the
        // long; example: base b and attempts 4 give b, 2b, 4b, 8b, and then the minimum of 8b and
        // the cap.
        for (int i = 1; i < this.attempts; i++) {
            millis += millis;
            if (millis >= millis2) {
                break;
            }
        }
        // The result is an absolute timestamp on service's clock, not a duration.
        return service.zzaZ().currentTimeMillis() + Math.min(millis, millis2);
    }
}
