/*
 * Guava Invokable over a reflected Method whose generic signature is resolved against an owner
 * TypeToken. With this, type variables declared by the owner appear as the concrete types the
 * token carries. Parameter types are resolved invariantly, while the return type and exception
 * types are resolved covariantly.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class OwnedMethod extends MethodInvokable {
    public final TypeToken ownerToken;

    public OwnedMethod(TypeToken ownerToken, Method method) {
        super(method);
        this.ownerToken = ownerToken;
    }

    @Override
    public final Type[] getGenericExceptionTypes() {
        return ownerToken.getCovariantTypeResolver().resolveTypesInPlace(method.getGenericExceptionTypes());
    }

    @Override
    public final Type[] getGenericParameterTypes() {
        // Parameters use the invariant resolver, while the return and exception types use the
        // covariant one.
        return ownerToken.getInvariantTypeResolver().resolveTypesInPlace(method.getGenericParameterTypes());
    }

    @Override
    public final Type getGenericReturnType() {
        return ownerToken.getCovariantTypeResolver().resolveType(method.getGenericReturnType());
    }

    @Override
    public final TypeToken getOwnerType() {
        return ownerToken;
    }

    @Override
    public final String toString() {
        String owner = String.valueOf(ownerToken);
        String methodString = super.toString();
        // The buffer is sized exactly for the owner, one dot and the method text, so appending
        // never grows it.
        StringBuilder sb = new StringBuilder(owner.length() + 1 + methodString.length());
        sb.append(owner).append('.').append(methodString);
        return sb.toString();
    }
}
