/*
 * Minimal CoroutineScope that wraps the context given at construction, returns it unchanged and
 * shows it in toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScope2 implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScope2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        // Embeds the context's own toString output.
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
