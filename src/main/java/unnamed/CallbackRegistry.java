/*
 * Contract for adding a no-argument callback, which yields a ScheduledTask, and for removing it
 * again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface CallbackRegistry {
    ScheduledTask register(Function0 callback);

    void unregister(Function0 callback);
}
