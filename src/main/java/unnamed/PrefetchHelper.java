/*
 * Forwards a prefetch request to a Compose lazy-layout scheduler, always at high priority. It is a
 * static helper with no state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PriorityPrefetchScheduler;

public abstract class PrefetchHelper {

  public static void schedule(
      androidx.compose.foundation.lazy.layout.PriorityPrefetchScheduler scheduler,
      androidx.compose.foundation.lazy.layout.PrefetchRequest request) {
    scheduler.scheduleHighPriorityPrefetch(request);
  }
}
