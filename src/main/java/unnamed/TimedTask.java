/*
 * Runnable with two behaviours fixed by the constructor: kind 0 shuts an executor down and waits
 * up to a timeout, and kind 1 runs a task at a given millisecond time unless a CancelFlag is set
 * first.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedTask implements Runnable {

    public final Object target;
    public final Object state;
    public final long timeout;
    public final int kind;

    public TimedTask(ExecutorService service, long timeout, TimeUnit unit) {
        this.kind = 0;
        this.target = service;
        this.timeout = timeout;
        this.state = unit;
    }

    public TimedTask(Runnable task, CancelFlag cancelled, long startedAtMillis) {
        this.kind = 1;
        this.target = task;
        this.state = cancelled;
        this.timeout = startedAtMillis;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ExecutorService executorService = (ExecutorService) this.target;
                Long timeout = this.timeout;
                TimeUnit timeUnit = (TimeUnit) this.state;
                try {
                    executorService.shutdown();
                    // Waits at most timeout units; an interrupt ends the wait quietly, without
                    // rethrowing.
                    executorService.awaitTermination(timeout.longValue(), timeUnit);
                } catch (InterruptedException ignored) {
                }
                return;
            }
            default: {
                if (!((CancelFlag) this.state).cancelled) {
                    long now = Scheduler3.now(TimeUnit.MILLISECONDS);
                    long timeout = this.timeout;
                    // timeout acts as a target time here: with timeout 5000 and now 4200 the
                    // thread sleeps 800 ms, and a time at or before now runs at once.
                    if (timeout > now) {
                        try {
                            Thread.sleep(timeout - now);
                        } catch (InterruptedException e) {
                            // On interrupt the flag is restored, the error is reported, and the
                            // task is skipped.
                            Thread.currentThread().interrupt();
                            CommonUtils3.reportError(e);
                            return;
                        }
                    }
                    // Cancellation is checked again because it may be set during the sleep.
                    if (!((CancelFlag) this.state).cancelled) {
                        ((Runnable) this.target).run();
                    }
                }
            }
        }
    }
}
