package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * With inverted false, matchesAny returns true only if every stored type is a subtype of the
 * argument. With inverted true, it returns true if any stored type is. An empty array gives true
 * and false respectively.
 */
public final class TypeMatcher {
    public final boolean inverted;
    public final Type[] types;

    public TypeMatcher(Type[] typeArr, boolean z) {
        this.types = typeArr;
        this.inverted = z;
    }

    public final boolean matchesAny(Type type) {
        for (Type candidate : this.types) {
            if (TypeToken.of(candidate).isSubtypeOf(type) == this.inverted) {
                return this.inverted;
            }
        }
        return true ^ this.inverted;
    }
}
