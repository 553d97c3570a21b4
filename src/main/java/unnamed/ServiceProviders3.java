/*
 * Holds a provider array filled once by a static initializer. An iterator over an empty
 * CoroutineContextElement array is wrapped as a sequence, collected through ᐤ into a Collection,
 * and copied into the providers array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders3 {

    public static final CoroutineContextElement[] providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new CoroutineContextElement[0]).iterator();
        } catch (Throwable e) {
            // Any failure while building the iterator surfaces as a ServiceConfigurationError
            // thrown from class initialization.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = (CoroutineContextElement[]) ((Collection) kotlin.sequences.u96e3u7d93u672cu7fa9.ᐤ(SequenceUtils.asSequence(it))).toArray(new CoroutineContextElement[0]);
    }
}
