/*
 * Holds a Class, two collections, a Mapper and a TypeInfo for subclasses; the constructor stores
 * each argument as given, with no null checks or copying.
 */
package unnamed;

import java.util.Collection;

public abstract class ClassBinding {
    public final Class type;

    public final Collection setter;

    public final Collection filter;

    public final Mapper source;

    public final TypeInfo dataType;

    public ClassBinding(Class cls, Collection collection, Collection collection2, Mapper mapper, TypeInfo typeInfo) {
        this.type = cls;
        this.setter = collection;
        this.filter = collection2;
        this.source = mapper;
        this.dataType = typeInfo;
    }
}
