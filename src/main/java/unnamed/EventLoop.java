package unnamed;

public abstract class EventLoop extends ContinuationMarker {
    public static final int DEFAULT_VALUE = 0;
    public long useCount;
    public boolean daemon;
    public ConcurrentQueue queue;

    public abstract Thread getThread();

    public abstract long getNextTime();

    public abstract void shutdown();

    @Override
    public final ContinuationMarker limitedParallelism(int parallelism, String name) {
        ParallelismChecks.checkParallelism(parallelism);
        if (name != null) {
            return new NamedDispatcher(this, name);
        }
        return this;
    }

    public final void enqueue(QueuedTask task) {
        // The queue is created lazily, so processNextTask returns false until the first enqueue.
        ConcurrentQueue currentQueue = this.queue;
        ConcurrentQueue targetQueue = currentQueue;
        if (currentQueue == null) {
            ConcurrentQueue createdQueue = new ConcurrentQueue();
            ConcurrentQueue newQueue = createdQueue;
            this.queue = createdQueue;
            targetQueue = newQueue;
        }
        targetQueue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        // Two counters are packed into one long: unconfined uses count in the upper 32 bits,
        // others in the lower. Example: 2 unconfined and 3 others give 2*4294967296+3 =
        // 8589934595.
        this.useCount += unconfined ? 4294967296L : 1L;
        if (!unconfined) {
            this.daemon = true;
        }
    }

    public final boolean processNextTask() {
        ConcurrentQueue concurrentQueue = this.queue;
        if (concurrentQueue == null) {
            return false;
        }
        QueuedTask task = (QueuedTask) concurrentQueue.removeFirstOrNull();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void scheduleDelayed(long timeNanos, DelayedTask task) {
        DefaultScheduler.INSTANCE.schedule(timeNanos, task);
    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? 4294967296L : 1L;
        // Shutdown happens only after the count drops to zero or below and a non-unconfined use
        // was ever registered.
        if (this.useCount <= 0 && this.daemon) {
            shutdown();
        }
    }
}
