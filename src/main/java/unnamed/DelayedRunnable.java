/*
 * Holds a timestamp and a name for later execution, and run() sends them to one of three static
 * targets chosen by kind. Kinds 0 and 1 call two different CrashlyticsCore methods with the stored
 * core, while kind 2 calls ActivityLifecycleTracker with the stored Context.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    /**
     * Holds a CrashlyticsCore for kinds 0 and 1 and a Context for kind 2, so its type must match
     * kind.
     */
    public final Object target;
    public final long timestamp;
    public final String name;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.ᐡ((CrashlyticsCore) this.target, this.timestamp, this.name);
                return;
            case 1:
                CrashlyticsCore.難經本義((CrashlyticsCore) this.target, this.timestamp, this.name);
                return;
            default:
                ActivityLifecycleTracker.難經本義(this.timestamp, this.name, (Context) this.target);
                return;
        }
    }

    public DelayedRunnable(CrashlyticsCore crashlyticsCore, long j, String str, int i) {
        this.kind = i;
        this.target = crashlyticsCore;
        this.timestamp = j;
        this.name = str;
    }

    public DelayedRunnable(long j, String str, Context context) {
        this.kind = 2;
        this.timestamp = j;
        this.name = str;
        this.target = context;
    }
}
