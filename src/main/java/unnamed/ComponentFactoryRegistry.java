/*
 * Firebase ComponentFactory that hands off to one of several registrar static factories, chosen by
 * an index fixed at construction. The components runtime calls create with its ComponentContainer,
 * and the chosen factory builds its component from that container. One class therefore serves
 * thirteen different factory targets.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactoryRegistry implements ComponentFactory {
    /**
     * Selects the target in create: 0 to 11 each have their own case, and any other value,
     * negatives included, reaches the default TransportRegistrar factory.
     */
    public final int index;

    public ComponentFactoryRegistry(int i) {
        this.index = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Example: index 6 calls the FirebaseInstallationsRegistrar factory, while index 12 and
        // index -1 both fall to the default branch.
        switch (this.index) {
            case 0:
                return AbtRegistrar.難經本義(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.難經本義(componentContainer);
            case 2:
                return ExecutorsRegistrar.ᒽ(componentContainer);
            case 3:
                return ExecutorsRegistrar.ᐡ(componentContainer);
            case 4:
                return ExecutorsRegistrar.難經本義(componentContainer);
            case 5:
                return ExecutorsRegistrar.ᐟ(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.難經本義(componentContainer);
            case 7:
                return FirebasePerfRegistrar.難經本義(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.יִ(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.難經本義(componentContainer);
            case 10:
                return TransportRegistrar.יּ(componentContainer);
            case 11:
                return TransportRegistrar.יִ(componentContainer);
            default:
                return TransportRegistrar.難經本義(componentContainer);
        }
    }
}
