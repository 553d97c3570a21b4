/*
 * Type visitor with two modes set by the constructor. Mode 0 walks a type's supertypes and builds,
 * in its HashMap state, a map from each type variable to the type argument bound to it. Mode 1
 * holds a TypeToken and walks every nested type argument, bound, owner and array component. It
 * throws if it meets any type variable, so a type passes only if it is fully concrete.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

public final class TypeCollector extends ObservableProperty {
    public final int mode;
    /**
     * A HashMap of variable keys to types in mode 0, and the checked TypeToken in mode 1, which is
     * used only in the error message.
     */
    public final Serializable state;

    @Override
    public final void visitTypeVariable(TypeVariable typeVariable) {
        switch (this.mode) {
            // Mode 0 follows the variable's bounds so that their supertypes are resolved too.
            case 0:
                visitTypes(typeVariable.getBounds());
                return;
            default:
                String s = String.valueOf(((TypeToken) this.state).runtimeType);
                throw new IllegalArgumentException(PathBuilderHelpers2.concatTwo(s.length() + 58, s, "contains a type variable and is not safe for the operation"));
        }
    }

    @Override
    public final void visitWildcard(WildcardType wildcardType) {
        switch (this.mode) {
            case 0:
                // Mode 0 looks only at upper bounds. Mode 1 checks both sides, so a type variable
                // in a super bound is also rejected.
                visitTypes(wildcardType.getUpperBounds());
                return;
            default:
                visitTypes(wildcardType.getLowerBounds());
                visitTypes(wildcardType.getUpperBounds());
                return;
        }
    }

    @Override
    public void visitClass(Class cls) {
        switch (this.mode) {
            case 0:
                // Only mode 0 climbs the class hierarchy. Mode 1 treats a plain class as concrete
                // and stops there.
                visitTypes(cls.getGenericSuperclass());
                visitTypes(cls.getGenericInterfaces());
                return;
            default:
                return;
        }
    }

    @Override
    public void visitGenericArray(GenericArrayType genericArrayType) {
        switch (this.mode) {
            case 1:
                visitTypes(genericArrayType.getGenericComponentType());
                return;
            default:
                return;
        }
    }

    @Override
    public final void visitParameterizedType(ParameterizedType parameterizedType) {
        switch (this.mode) {
            case 0:
                Class cls = (Class) parameterizedType.getRawType();
                TypeVariable[] typeParameters = cls.getTypeParameters();
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                // Throws IllegalStateException if the raw class declares a different number of
                // type parameters than the arguments given.
                Preconditions.checkState(typeParameters.length == actualTypeArguments.length);
                for (int i = 0; i < typeParameters.length; i++) {
                    VariableKey key = new VariableKey(typeParameters[i]);
                    Type type = actualTypeArguments[i];
                    HashMap hashMap = (HashMap) this.state;
                    // The first mapping for a variable wins, so a later argument for the same
                    // variable is ignored.
                    if (!hashMap.containsKey(key)) {
                        Type current = type;
                        while (true) {
                            // Follows the chain of variables through the map. It ends when it
                            // reaches a non-variable or an unmapped variable, since get then
                            // yields null, and only then is the new mapping added.
                            if (current == null) {
                                hashMap.put(key, type);
                                break;
                            }
                            boolean isVariable = current instanceof TypeVariable;
                            boolean sameVariable = isVariable ? key.matches((TypeVariable) current) : false;
                            VariableKey nextKey = null;
                            if (sameVariable) {
                                // The chain leads back to this variable: drop the whole chain
                                while (type != null) {
                                    // Each removal returns the next link in the chain. Example:
                                    // with T mapped to E, handling E as T starts the chain T, then
                                    // E, which is the key itself, so T's mapping is removed and E
                                    // is never added.
                                    type = (Type) hashMap.remove(type instanceof TypeVariable ? new VariableKey((TypeVariable) type) : null);
                                }
                                break;
                            }
                            if (isVariable) {
                                nextKey = new VariableKey((TypeVariable) current);
                            }
                            current = (Type) hashMap.get(nextKey);
                        }
                    }
                }
                // The raw class is visited after its arguments are recorded, so its supertypes are
                // resolved against the new mappings.
                visitTypes(cls);
                visitTypes(parameterizedType.getOwnerType());
                return;
            default:
                visitTypes(parameterizedType.getActualTypeArguments());
                visitTypes(parameterizedType.getOwnerType());
                return;
        }
    }

    public TypeCollector() {
        // Mode 0 collects mappings into a fresh map.
        super(9);
        this.mode = 0;
        this.state = Maps.newHashMap();
    }

    public TypeCollector(TypeToken typeToken) {
        // Mode 1 checks this token's type for type variables.
        super(9);
        this.mode = 1;
        this.state = typeToken;
    }
}
