/*
 * Key that identifies a reflected method by its name and parameter types only, leaving out
 * declaring class and return type, so two matching methods from different classes compare equal
 * and hash alike.
 */
package unnamed;

import com.google.common.base.Objects;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodSignature {
    public final String methodName;
    public final List parameterTypes;

    public MethodSignature(Method method) {
        this.methodName = method.getName();
        // The list compares its Class elements in order, so foo(int, String) and foo(String, int)
        // are different keys.
        this.parameterTypes = Arrays.asList(method.getParameterTypes());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MethodSignature)) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) obj;
        return this.methodName.equals(methodSignature.methodName) && this.parameterTypes.equals(methodSignature.parameterTypes);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.methodName, this.parameterTypes);
    }
}
