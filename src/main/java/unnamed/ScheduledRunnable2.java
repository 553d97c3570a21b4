/*
 * Wraps a Runnable so that finishing it disposes its worker. It records the running thread, so
 * dispose can tell a call made from inside the action apart from one made elsewhere.
 */
package unnamed;

public final class ScheduledRunnable2 implements Disposable, Runnable {
    public final Runnable action;
    public final BaseScheduler worker;
    public Thread runner;

    public ScheduledRunnable2(Runnable r, BaseScheduler baseScheduler) {
        this.action = r;
        this.worker = baseScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Set before the action runs, so a dispose called from inside the action sees this thread.
        this.runner = Thread.currentThread();
        try {
            this.action.run();
        } finally {
            // The finally block disposes even when the action throws, and runner is cleared
            // afterward so this dispose still takes the same-thread path.
            dispose();
            this.runner = null;
        }
    }

    @Override
    public final void dispose() {
        if (this.runner == Thread.currentThread() && (this.worker instanceof ScheduledExecutorWorker)) {
            // Disposing from the running thread only shuts the executor down once.
            ScheduledExecutorWorker executorWorker = (ScheduledExecutorWorker) this.worker;
            if (!executorWorker.disposed) {
                executorWorker.disposed = true;
                executorWorker.executor.shutdown();
            }
        } else {
            // From any other thread, or with another worker type, the whole worker is disposed.
            this.worker.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // The disposed state comes from the worker, not from this wrapper.
        return this.worker.isDisposed();
    }
}
