/*
 * Adds nothing to ClassBinding; its constructor passes the type, two collections, mapper and
 * layout type straight up.
 */
package unnamed;

import java.util.Collection;

public final class ReflectionRegistry extends ClassBinding {
    public ReflectionRegistry(Class type, Collection namespace, Collection refInputs, Mapper mapper, TypeInfo layoutType) {
        super(type, namespace, refInputs, mapper, layoutType);
    }
}
