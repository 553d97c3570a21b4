/*
 * Adds nothing to ClassBinding; its constructor passes all five arguments straight to the parent.
 */
package unnamed;

import java.util.Collection;

public final class CollectionHolder extends ClassBinding {
    public CollectionHolder(Class<?> cls, Collection collection, Collection collection2, Mapper mapper, TypeInfo typeInfo) {
        super(cls, collection, collection2, mapper, typeInfo);
    }
}
