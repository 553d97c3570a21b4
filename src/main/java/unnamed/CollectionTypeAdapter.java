/*
 * Adds nothing to ClassBinding; its constructor forwards the class, both collections, the mapper
 * and the type info unchanged.
 */
package unnamed;

import java.util.Collection;

public final class CollectionTypeAdapter extends ClassBinding {
    public CollectionTypeAdapter(Class _class, Collection collection, Collection collection2, Mapper byteArrayBase64Mapper, TypeInfo typeInfo) {
        super(_class, collection, collection2, byteArrayBase64Mapper, typeInfo);
    }
}
