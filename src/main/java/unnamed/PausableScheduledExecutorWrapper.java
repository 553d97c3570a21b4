/*
 * Joins a pausable executor and a scheduled executor through ExecutorHolder2 and forwards pause,
 * resume and isPaused to the pausable one. Both fixed-rate and fixed-delay scheduling throw
 * UnsupportedOperationException whatever the arguments, and close shuts the wrapper down through
 * ExecutorUtils.
 */
package unnamed;

import com.google.firebase.concurrent.PausableExecutorService;
import com.google.firebase.concurrent.PausableScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledExecutorWrapper extends ExecutorHolder2 implements PausableScheduledExecutorService {
    /**
     * The same object passed to the base class, kept here with its pausable type so the three
     * pause methods can reach it.
     */
    public final PausableExecutorService executor;

    public PausableScheduledExecutorWrapper(PausableExecutorService pausableExecutorService, ScheduledExecutorService scheduledExecutorService) {
        super(pausableExecutorService, scheduledExecutorService);
        this.executor = pausableExecutorService;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Being the close of AutoCloseable, this runs at the end of a try-with-resources block.
        ExecutorUtils.shutdownIfNotTerminated(this);
    }

    @Override // com.google.firebase.concurrent.PausableExecutorService
    public final boolean isPaused() {
        return this.executor.isPaused();
    }

    @Override // com.google.firebase.concurrent.PausableExecutorService
    public final void pause() {
        this.executor.pause();
    }

    @Override // com.google.firebase.concurrent.PausableExecutorService
    public final void resume() {
        this.executor.resume();
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
