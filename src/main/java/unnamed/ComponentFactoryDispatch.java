/*
 * One Firebase ComponentFactory class that serves four registrars. Each instance stores a
 * Qualified key and a factoryId, and create passes the key and the container to the static factory
 * method that the id selects on DefaultHeartBeatController, FirebaseMessagingRegistrar,
 * FirebasePerfRegistrar or RemoteConfigRegistrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryDispatch implements ComponentFactory {
    public final int factoryId;
    public final Qualified qualified;

    public ComponentFactoryDispatch(Qualified qualified, int factoryId) {
        this.factoryId = factoryId;
        this.qualified = qualified;
    }

    public Object create(ComponentContainer componentContainer) {
        // Ids 0, 1 and 2 each have their own case, so any other id, not only 3, goes to
        // RemoteConfigRegistrar.
        switch (factoryId) {
            case 0:
                return DefaultHeartBeatController.יּ(qualified, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.難經本義(qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.יִ(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.難經本義(qualified, componentContainer);
        }
    }
}
