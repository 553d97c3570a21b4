/*
 * Resolver for a single type variable that merges the candidate types with the variable's declared
 * bounds before delegating to the base resolver, which holds the shared counter.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class TypeVariableResolver2 extends TypeResolver2 {
    public final TypeVariable typeVariable;

    public TypeVariableResolver2(AtomicInteger atomicInteger, TypeVariable typeVariable) {
        super(atomicInteger);
        this.typeVariable = typeVariable;
    }

    @Override
    public final TypeVariable resolve(Type[] types) {
        Set<Type> resolvedTypes = new LinkedHashSet<Type>(Arrays.asList(types));
        resolvedTypes.addAll(Arrays.asList(this.typeVariable.getBounds()));
        if (resolvedTypes.size() > 1) {
            resolvedTypes.remove(Object.class);
        }
        return super.resolve(resolvedTypes.toArray(new Type[0]));
    }
}
