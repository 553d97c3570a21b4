/*
 * Runs the startUp or shutDown of the AbstractIdleService held by a GuavaServiceWrapper and
 * reports the outcome to the wrapper: kind 0 starts, any other kind stops. Every Throwable, Errors
 * included, is passed to notifyFailed instead of propagating to the thread that runs the task.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractIdleService;

public final class ServiceStartStopTask implements Runnable {
    public final int kind;
    public final GuavaServiceWrapper service;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final GuavaServiceWrapper wrapper = service;
                try {
                    ((AbstractIdleService) wrapper.delegate).startUp();
                    // notifyStarted is reached only if startUp returns normally.
                    wrapper.notifyStarted();
                } catch (Throwable t) {
                    wrapper.notifyFailed(t);
                }
                break;
            }
            default: {
                final GuavaServiceWrapper wrapper = service;
                try {
                    ((AbstractIdleService) wrapper.delegate).shutDown();
                    wrapper.notifyStopped();
                } catch (Throwable t) {
                    wrapper.notifyFailed(t);
                }
                break;
            }
        }
    }

    public ServiceStartStopTask(final GuavaServiceWrapper service, final int kind) {
        this.kind = kind;
        this.service = service;
    }
}
