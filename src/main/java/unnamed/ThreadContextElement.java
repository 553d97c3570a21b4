/*
 * Coroutine context element whose updateThreadContext returns the thread's prior state, which
 * restoreThreadContext later receives back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement extends CoroutineContext.Element {
    void restoreThreadContext(CoroutineContext coroutineContext, Object obj);

    Object updateThreadContext(CoroutineContext coroutineContext);
}
