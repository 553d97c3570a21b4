/*
 * Runnable that applies one of four static AppStartTrace methods to the stored trace, picked by
 * kind, so a single class can serve as several posted tasks.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTaskRunner implements Runnable {
    public final int kind;
    public final AppStartTrace trace;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: AppStartTrace.ᐡ(this.trace); break;
            case 1: AppStartTrace.יּ(this.trace); break;
            case 2: AppStartTrace.ᐟ(this.trace); break;
            // Any kind other than 0, 1 or 2 lands here.
            default: AppStartTrace.יִ(this.trace); break;
        }
    }

    public AppStartTaskRunner(final AppStartTrace trace, final int kind) {
        this.kind = kind;
        this.trace = trace;
    }
}
