/*
 * Resolves a type variable through a fixed map of bindings. A bound variable's type is resolved
 * further against the dependants table. An unbound variable is returned as it is, or is replaced
 * by a new variable whose bounds have been resolved.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeResolver;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public class TypeVariableResolver {

    public final ImmutableMap mappings;


    public TypeVariableResolver() {
        // With no mappings, every variable takes the unbound path.
        this.mappings = ImmutableMap.of();
    }

    public TypeVariableResolver(ImmutableMap immutableMap) {
        this.mappings = immutableMap;
    }

    public Type resolveVariable(TypeVariable variable, DependentTypeTable dependants) {
        // Variables are looked up through a TypeVariableKey wrapper, not by the variable object
        // itself.
        Type type = (Type) this.mappings.get(new TypeVariableKey(variable));
        if (type == null) {
            Type[] bounds = variable.getBounds();
            // A variable whose bounds array is empty is returned unchanged.
            if (bounds.length != 0) {
                Type[] resolvedBounds = new TypeResolver(dependants, null).resolveTypes(bounds);
                // an artificial variable is only needed when the bounds changed or variables can't be compared natively
                if (!GenericTypeCheck.typeParameterDiffers || !Arrays.equals(bounds, resolvedBounds)) {
                    return com.google.common.reflect.u141f.ᐡ(variable.getGenericDeclaration(), variable.getName(),
                            resolvedBounds);
                }
            }
            return variable;
        }
        // A mapped type may itself contain variables, so it is resolved again instead of being
        // returned as it is.
        return new TypeResolver(dependants, null).resolveType(type);
    }
}
