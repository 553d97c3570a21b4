/*
 * Passes its class, both type-key collections, the Mapper and the TypeInfo unchanged to
 * ClassBinding, and adds no behaviour of its own.
 */
package unnamed;

import java.util.Collection;

public final class TypedCollectionHolder extends ClassBinding {
    public TypedCollectionHolder(Class parentType,
                                 Collection parentTypeKey,
                                 Collection fieldTypeKey,
                                 Mapper collectionResolver,
                                 TypeInfo typeResolver) {
        super(parentType, parentTypeKey, fieldTypeKey, collectionResolver, typeResolver);
    }

}
