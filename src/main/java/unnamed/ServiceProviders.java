/*
 * Builds, once when the class loads, the collection of ExceptionHandlerElement services, which
 * holds a single ThreadPreHandlerExceptionHandler.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final Collection services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ExceptionHandlerElement[]{new ThreadPreHandlerExceptionHandler()}).iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        services = (Collection) kotlin.sequences.u96e3u7d93u672cu7fa9.ᐤ(SequenceFactory.fromIterator(iterator));
    }
}
