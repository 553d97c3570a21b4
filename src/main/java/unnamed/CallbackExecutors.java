/*
 * Builds, once at class load, a shared executor for callbacks. It is a pool of one named thread
 * with an unbounded queue, so tasks run one at a time in the order they are submitted.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.common.zzg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CallbackExecutors {
    public static final ExecutorService CALLBACK_EXECUTOR;

    static {
        zzg.zza();
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("CallbackExecutor");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        // The single thread may exit after 60 idle seconds, and the next task starts a fresh one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper stops callers from casting back to ThreadPoolExecutor to change the pool's
        // settings.
        CALLBACK_EXECUTOR = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
