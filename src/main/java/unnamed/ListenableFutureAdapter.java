/*
 * Turns a plain Future into a ListenableFuture. Future calls go to the wrapped future, while
 * listeners collect in an ExecutionList. Only the first addListener call starts work: it runs the
 * listeners at once if the future is already done, or hands a RetryRunnable built with this
 * adapter to the executor. Later calls only register their listener.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ForwardingFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapts a plain {@link Future} into a {@link ListenableFuture}.
 */
@SuppressWarnings("rawtypes")
public final class ListenableFutureAdapter extends ForwardingFuture implements ListenableFuture {
    /**
     * Shared cached pool of daemon threads, so idle workers do not keep the JVM alive.
     */
    public static final ExecutorService CALLBACK_EXECUTOR = Executors.newCachedThreadPool(
            new ThreadFactoryBuilder()
                    .setDaemon(true)
                    .setNameFormat("ListenableFutureAdapter-thread-%d")
                    .build()
    );

    public final Future future;
    public final Executor executor;
    public final ExecutionList listeners = new ExecutionList();
    /**
     * Ensures the completion work starts at most once, even when listeners are added from several
     * threads.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ListenableFutureAdapter(Future future, Executor executor) {
        this.future = Preconditions.checkNotNull(future);
        this.executor = Preconditions.checkNotNull(executor);
    }

    @Override
    public final Future delegate() {
        return future;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void addListener(Runnable listener, Executor executor) {
        // Registering before the start check queues every listener, the first one included.
        listeners.add(listener, executor);

        // Only the caller that flips false to true goes on. The others return, and ExecutionList
        // runs their listener once execute has been called.
        if (!started.compareAndSet(false, true)) {
            return;
        }

        // A finished future needs no background task; the listeners run here on their executors.
        if (future.isDone()) {
            listeners.execute();
            return;
        }

        Runnable task = new RetryRunnable(this, 15);
        this.executor.execute(task);
    }
}
