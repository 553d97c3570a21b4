/*
 * Walks type hierarchies over two input kinds. Kind 0 treats each input as a Guava TypeToken and
 * answers with generic types, and any other kind treats each input as a plain Class.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Arrays;

public final class TypeHierarchyTraverser extends TypeTraverser {

    public final int kind;

    public TypeHierarchyTraverser(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Class getRawClass(final Object input) {
        switch (kind) {
            case 0:
                return ((TypeToken) input).getRawType();
            default:
                return (Class) input;
        }
    }

    @Override
    public final Object getSuperclassOf(final Object input) {
        switch (kind) {
            case 0:
                return ((TypeToken) input).getGenericSuperclass();
            default:
                // Returns null when the class has no superclass, as for Object, interfaces and
                // primitive types.
                return ((Class) input).getSuperclass();
        }
    }

    @Override
    public final Iterable getInterfacesOf(final Object input) {
        switch (kind) {
            case 0:
                return ((TypeToken) input).getGenericInterfaces();
            default:
                // A class with no interfaces gives an empty list.
                return Arrays.asList(((Class) input).getInterfaces());
        }
    }
}
