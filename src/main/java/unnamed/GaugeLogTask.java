/*
 * Runnable that passes a GaugeManager, a string and an ApplicationProcessState to one of two
 * static GaugeManager methods, chosen by mode.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeLogTask implements Runnable {
    /**
     * Mode 0 runs GaugeManager.ᐟ and every other value runs GaugeManager.難經本義, both taking the
     * same three arguments in the same order.
     */
    public final int mode;
    public final GaugeManager manager;
    public final String text;
    public final ApplicationProcessState processState;

    public GaugeLogTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int mode) {
        this.mode = mode;
        this.manager = gaugeManager;
        this.text = str;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GaugeManager.ᐟ(this.manager, this.text, this.processState);
                return;
            default:
                GaugeManager.難經本義(this.manager, this.text, this.processState);
                return;
        }
    }
}
