/*
 * Ticker whose read() returns System.nanoTime(), a nanosecond value that has meaning only as the
 * difference between two reads.
 */
package unnamed;

import com.google.common.base.Ticker;

public final class SystemTicker extends Ticker {
    @Override // com.google.common.base.Ticker
    public final long read() {
        DispatchingHelper helper = com.google.common.base.u14bd.難經本義;
        long elapsedRealtimeNanos = System.nanoTime();
        return elapsedRealtimeNanos;
    }
}
