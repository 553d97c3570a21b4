/*
 * Serves as a Firebase Provider whose get() returns one of twelve things, picked by an int fixed
 * at construction: an empty set, results of static calls on ExecutorsRegistrar, FirebaseMessaging,
 * GaugeManager or RemoteConfigComponent, a new scheduled executor, or null. Nothing is cached, so
 * each get() call runs the chosen branch again.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class ServiceProvider implements Provider {
    public final int variant;

    public ServiceProvider(int i) {
        this.variant = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Each variant supplies a different component.
        switch (this.variant) {
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.ᐪ();
            case 2:
                return ExecutorsRegistrar.יּ();
            case 3:
                return ExecutorsRegistrar.ᔇ();
            case 4:
                return ExecutorsRegistrar.יִ();
            case 5:
                return FirebaseMessaging.ᴶ();
            case 6:
                return FirebaseMessaging.ᔇ();
            case 7:
                // A fresh single-thread scheduled executor is built on each get() call, so two
                // calls give two separate executors.
                return Executors.newSingleThreadScheduledExecutor();
            case 8:
                return GaugeManager.יּ();
            case 9:
                return GaugeManager.יִ();
            case 10:
                // Callers of get() must accept null for variant 10.
                return null;
            default:
                return RemoteConfigComponent.難經本義();
        }
    }
}
