/*
 * Firebase ComponentFactory that serves two kinds of component. create forwards the stored name,
 * the payload and the container to a static helper chosen by kind. The payload is cast to a
 * Component for kind 0 and to a version extractor for any other kind.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    public final Object payload;
    public final String name;
    public final int kind;

    /**
     * payload's type must fit kind, or create throws a ClassCastException.
     */
    public ComponentCreator(int kind, String name, Object payload) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                String str = name;
                return ComponentMonitor.難經本義(str, (Component) payload, componentContainer);
            default:
                String str2 = name;
                return LibraryVersionComponent.難經本義(str2, (LibraryVersionComponent.VersionExtractor) payload, componentContainer);
        }
    }
}
