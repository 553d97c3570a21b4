/*
 * Runnable that calls one zznl method chosen by kind: 0 runs zzI, 1 runs zzR and any other value
 * runs zzQ.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zznl;

public final class ServiceTaskRunnable implements Runnable {
    public final int kind;
    public final zznl service;

    /**
     * kind is fixed at construction, so each instance always runs the same method.
     */
    public ServiceTaskRunnable(zznl service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.service.zzI();
                return;
            case 1:
                this.service.zzR();
                return;
            default:
                this.service.zzQ();
                return;
        }
    }
}
