/*
 * Job that builds a coroutine from function2 at construction, with itself as both receiver and
 * completion, and on cancellation passes that coroutine and itself to
 * PreferencesProvider.startCancellable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineJob3 extends ExceptionLoggingJob {
    public final Continuation2 job;

    public CoroutineJob3(CoroutineContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        this.job = CoroutineBuilders2.createCoroutine(function2, this, this);
    }

    @Override
    public final void onCancelled() {
        PreferencesProvider.startCancellable(this.job, this);
    }
}
