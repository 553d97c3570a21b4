/*
 * Runnable that carries a timestamp to a zzoc instance. It calls zzk with the timestamp in mode 0
 * and zzl in any other mode, so either call can be posted as a task.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoc;

public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final long timestamp;
    public final zzoc service;

    public ServiceRunnable(zzoc service, long j, int i) {
        this.mode = i;
        this.timestamp = j;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.service.zzk(this.timestamp);
                return;
            default:
                this.service.zzl(this.timestamp);
                return;
        }
    }
}
