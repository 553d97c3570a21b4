package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public final ThreadPoolExecutor poster;
    public final ThreadPoolExecutor postingFactory;
    public final io.reactivex.Scheduler singleWorker;
    public final ThreadPoolExecutor executorService;
    public final ExecutorService cachedPool;
    public final io.reactivex.Scheduler threadWorker;

    /**
     * The bounded pools let idle threads time out after 10 or 30 seconds, so an idle pool holds no
     * threads.
     */
    public ThreadPools() {
        this.executorService = new ThreadPoolExecutor(3, 3, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        this.executorService.allowCoreThreadTimeOut(true);
        ThreadPoolSetup.configure(this.executorService);
        // Limited to one thread, so tasks submitted here run one at a time in submission order.
        this.poster = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        ThreadPoolSetup.configure(this.poster);
        // Also limited to one thread. It backs singleWorker, while the unbounded cached pool backs
        // threadWorker.
        this.postingFactory = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        this.singleWorker = io.reactivex.schedulers.Schedulers.from(this.postingFactory);
        this.cachedPool = Executors.newCachedThreadPool();
        this.threadWorker = io.reactivex.schedulers.Schedulers.from(this.cachedPool);
    }

    /** The one-thread scheduler (singleWorker), so its tasks run one at a time in order. */
    public io.reactivex.Scheduler getSingleScheduler() {
        return singleWorker;
    }

    /** The Android main thread's scheduler, for work that touches the UI. */
    public io.reactivex.Scheduler main() {
        return MainSchedulers.main();
    }

    /** Scheduler for blocking work, on the cached pool. */
    public io.reactivex.Scheduler io() {
        return threadWorker;
    }
}
