/*
 * A GenericArrayType that holds only its component type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final java.lang.reflect.Type componentType;

    public GenericArrayTypeImpl(java.lang.reflect.Type type) {
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares against any Type via TypeUtils, so an equal array type from another
        // implementation counts as equal; hashCode matches through the same helper.
        if (obj == null || !(obj instanceof java.lang.reflect.Type)) {
            return false;
        }
        return TypeUtils.typesEqual(this, (java.lang.reflect.Type) obj);
    }

    @Override
    public final java.lang.reflect.Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return TypeUtils.typeHashCode(this);
    }

    @Override
    public final String toString() {
        // Gives "[L", the component's toString and ";", e.g. a List<String> component prints as
        // "[Ljava.util.List<java.lang.String>;".
        StringBuilder sb = new StringBuilder();
        sb.append("[L");
        sb.append(this.componentType);
        sb.append(";");
        return sb.toString();
    }
}
