/*
 * Calls a Jackson NullValueProvider and lets any exception it throws propagate unchanged, checked
 * ones included, without wrapping.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.NullValueProvider;

public abstract class NullValueResolver {
    public static Object resolveNullValue(final NullValueProvider nullValueProvider, final DeserializationContext deserializationContext) {
        try {
            return nullValueProvider.getNullValue(deserializationContext);
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler that
            // this branch ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
