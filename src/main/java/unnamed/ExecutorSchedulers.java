package unnamed;

import java.util.concurrent.ExecutorService;

public abstract class ExecutorSchedulers {
    /**
     * Static fields initialise in textual order, so kinds 4, 1 and 2 are built before the static
     * block builds kind 3.
     */
    public static final Scheduler3 SCHEDULER_KIND_4 = SchedulerInitializer.callToScheduler(new ObjectFactory(4));
    public static final Scheduler3 SCHEDULER_KIND_1 = SchedulerInitializer.callToScheduler(new ObjectFactory(1));
    public static final Scheduler3 SCHEDULER_KIND_2 = SchedulerInitializer.callToScheduler(new ObjectFactory(2));

    static {
        int i = ZeroConstants.NONE;
        // Built only for its side effects; the result is not kept.
        SchedulerInitializer.callToScheduler(new ObjectFactory(3));
    }

    /**
     * Each call wraps the executor in a new scheduler, and nothing is cached.
     */
    public static io.reactivex.internal.schedulers.ExecutorScheduler fromExecutor(ExecutorService executorService) {
        return new io.reactivex.internal.schedulers.ExecutorScheduler(executorService, false);
    }
}
