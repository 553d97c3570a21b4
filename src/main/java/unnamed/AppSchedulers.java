package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * The app's schedulers, each also an Executor for plain runnables.
 */
public final class AppSchedulers {
    /** Android's main thread. */
    public static final ExecutorScheduler main = new ExecutorScheduler(new Handler(Looper.getMainLooper())::post);

    /** RxJava's io scheduler, for blocking work off the main thread. */
    public static final ExecutorScheduler background = new ExecutorScheduler(runnable -> Schedulers.io().scheduleDirect(runnable));

    /** RxJava's computation scheduler. */
    public static final Scheduler computation = Schedulers.computation();

    public static final class ExecutorScheduler extends Scheduler implements Executor {
        private final Executor executor;
        private final Scheduler scheduler;

        ExecutorScheduler(Executor executor) {
            this.executor = executor;
            this.scheduler = Schedulers.from(executor);
        }

        @Override
        public Worker createWorker() {
            return scheduler.createWorker();
        }

        @Override
        public void execute(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
