/*
 * Static pass-throughs that submit a Runnable, a Runnable with a fixed result, or a Callable to a
 * Guava ListeningExecutorService and return its Future.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ExecutorSubmitHelpers {
    /**
     * Each helper only forwards to the matching submit_ method and adds no handling of its own.
     */
    public static Future submitRunnable(ListeningExecutorService listeningExecutorService, Runnable runnable) {
        return listeningExecutorService.submit_3(runnable);
    }

    public static Future submitRunnableWithResult(ListeningExecutorService listeningExecutorService, Runnable runnable, Object obj) {
        return listeningExecutorService.submit_4(runnable, obj);
    }

    public static Future submitCallable(ListeningExecutorService listeningExecutorService, Callable callable) {
        return listeningExecutorService.submit_2(callable);
    }
}
