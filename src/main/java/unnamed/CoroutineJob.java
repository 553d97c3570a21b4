/*
 * Coroutine context that builds a continuation from the given block in its constructor, passing
 * this object in twice. cancelJob hands that stored continuation to
 * PreferencesProvider.startCancellable.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineJob extends ScopedCoroutineContext {
  public final Continuation2 job;

  public CoroutineJob(final CoroutineContext context, final Function2 block) {
    super(context, false);
    job = CoroutineBuilders2.createCoroutine(block, this, this);
  }

  @Override
  public final void cancelJob() {
    PreferencesProvider.startCancellable(job, this);
  }
}
