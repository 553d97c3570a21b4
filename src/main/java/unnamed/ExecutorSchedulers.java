package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorSchedulers {
    /** The scheduler for blocking work such as database reads: RxJava's io scheduler. */
    public static final io.reactivex.Scheduler DEFAULT = io.reactivex.schedulers.Schedulers.io();

    /**
     * Static fields initialise in textual order, so kinds 4, 1 and 2 are built before the static
     * block builds kind 3. They are RxJava's shared schedulers: single, computation, io and new
     * thread.
     */
    public static final io.reactivex.Scheduler SCHEDULER_KIND_4 = io.reactivex.schedulers.Schedulers.single();
    public static final io.reactivex.Scheduler SCHEDULER_KIND_1 = io.reactivex.schedulers.Schedulers.computation();
    public static final io.reactivex.Scheduler SCHEDULER_KIND_2 = io.reactivex.schedulers.Schedulers.io();

    /** Blocking work (database reads, UCP calls): the io scheduler. */
    public static final io.reactivex.Scheduler ioScheduler = SCHEDULER_KIND_2;
    public static final io.reactivex.Scheduler ioThread = SCHEDULER_KIND_2;
    /** A new thread for each subscription (FingerprintAvailability). */
    public static final io.reactivex.Scheduler newThreadScheduler = io.reactivex.schedulers.Schedulers.newThread();
    /** Android's main thread. */
    public static final io.reactivex.Scheduler mainThread = AppSchedulers.main;
    /** The MAD statistics queue: the single-thread scheduler, so updates run one after another. */
    public static final io.reactivex.Scheduler MadStatisticsQueueScheduler = SCHEDULER_KIND_4;

    static {
        int i = 0;
        // Built only for its side effects; the result is not kept.
        io.reactivex.schedulers.Schedulers.newThread();
    }

    /**
     * Each call wraps the executor in a new scheduler, and nothing is cached.
     */
    public static io.reactivex.internal.schedulers.ExecutorScheduler fromExecutor(ExecutorService executorService) {
        return new io.reactivex.internal.schedulers.ExecutorScheduler(executorService, false);
    }
}
