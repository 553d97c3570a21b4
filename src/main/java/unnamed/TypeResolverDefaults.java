/*
 * Calls Jackson's defaultImpl on the builder, which names the class used when a type id is missing
 * or unresolvable.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

public abstract class TypeResolverDefaults {
    public static TypeResolverBuilder<?> withDefaultImpl(TypeResolverBuilder<?> foo, Class<?> type) {
        return foo.defaultImpl(type);
    }
}
