/*
 * Visitor that, on each visit, writes one derived Type into a shared AtomicReference, replacing
 * any earlier value. Type variables and wildcards yield u141f.難經本義 applied to their bounds or
 * upper bounds. Classes and generic arrays yield their component type.
 */
package unnamed;

import com.google.common.reflect.u141f;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeBoundsVisitor extends ObservableProperty {
    public final AtomicReference result;

    @Override
    public final void visitTypeVariable(TypeVariable t) {
        Type type = u141f.難經本義(t.getBounds());
        this.result.set(type);
    }

    @Override
    public final void visitWildcard(WildcardType t) {
        Type type = u141f.難經本義(t.getUpperBounds());
        this.result.set(type);
    }

    @Override
    public final void visitClass(Class t) {
        // getComponentType returns null for a class that is not an array, so null is stored in
        // that case.
        Object component = t.getComponentType();
        this.result.set(component);
    }

    @Override
    public final void visitGenericArray(GenericArrayType t) {
        Object component = t.getGenericComponentType();
        this.result.set(component);
    }

    public TypeBoundsVisitor(AtomicReference atomicReference) {
        super(9);
        this.result = atomicReference;
    }
}
