/*
 * Runnable that hands a CpuGaugeCollector and a Timer to one of two static collector methods,
 * picked by type when it runs.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable
{
    public final int type;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i)
    {
        this.type = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run()
    {
        switch (this.type)
        {
            // Type 0 calls 難經本義; every other type calls יִ, both with the same collector and
            // timer.
            case 0:
            {
                CpuGaugeCollector.難經本義(this.collector, this.timer);
                return;
            }
            default:
            {
                CpuGaugeCollector.יִ(this.collector, this.timer);
            }
        }
    }
}
