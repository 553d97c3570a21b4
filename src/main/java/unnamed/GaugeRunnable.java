/*
 * Runnable that runs one of two MemoryGaugeCollector static operations with the stored collector
 * and timer. Kind 0 selects the first operation and any other kind selects the second.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class GaugeRunnable implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public GaugeRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MemoryGaugeCollector.難經本義(collector, timer);
                return;
            default:
                MemoryGaugeCollector.יִ(collector, timer);
                return;
        }
    }
}
