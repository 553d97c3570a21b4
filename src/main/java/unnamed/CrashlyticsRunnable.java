/*
 * Runnable that, when run, passes a stored CrashlyticsCore, key and value to one of two static
 * CrashlyticsCore methods. Mode 0 selects one of them and every other mode selects the other.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final String key;
    public final String value;
    public final int mode;

    public CrashlyticsRunnable(CrashlyticsCore core, String key, String value, int mode) {
        this.mode = mode;
        this.core = core;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0 -> CrashlyticsCore.ᒽ(this.core, this.key, this.value);
            default -> CrashlyticsCore.ᴶ(this.core, this.key, this.value);
        }
    }
}
