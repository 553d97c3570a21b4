/*
 * Callable that picks one of two FirebaseAnalytics calls by its id. Both branches fetch the object
 * from zza() on the stored analytics instance.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    public final int id;

    public final FirebaseAnalytics analytics;

    public AnalyticsCallable(FirebaseAnalytics firebaseAnalytics, int i) {
        this.id = i;
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() {
        // Id 0 returns the result of zzG; every other id, not just 1, returns the result of zzH.
        switch (this.id) {
            case 0:
                return this.analytics.zza().zzG();
            default:
                return this.analytics.zza().zzH();
        }
    }
}
