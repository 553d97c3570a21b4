/*
 * Converts a nanosecond start reading into elapsed milliseconds against
 * SystemClock.elapsedRealtimeNanos, so startNanos must come from that clock; for example,
 * 2,500,000 ns elapsed gives 2.5 ms.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTime {
    public static final int ERROR = 0;
    public static final double MILLIS_PER_NANO;

    public static double elapsedMillis(long startNanos) {
        long elapsedNanos = SystemClock.elapsedRealtimeNanos() - startNanos;
        double nanosToMillis = (double) elapsedNanos * MILLIS_PER_NANO;
        return nanosToMillis;
    }

    static {
        MILLIS_PER_NANO = 1.0 / Math.pow(10.0, 6.0);
    }
}
