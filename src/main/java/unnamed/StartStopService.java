/*
 * Guava service with no work: start and stop each report completion at once, on the calling
 * thread.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractService;

public final class StartStopService extends AbstractService {
    @Override
    public final void doStart() {
        notifyStarted();
    }

    @Override
    public final void doStop() {
        notifyStopped();
    }

}
