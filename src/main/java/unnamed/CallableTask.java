package unnamed;

import com.google.android.gms.internal.measurement.zzc;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * mode selects what call() does. apply ignores its input and always returns target.
 */
public final class CallableTask implements Callable, KeySelector {

    public final int mode;
    /**
     * Callable result or consumer target.
     */
    public final Object target;

    public CallableTask(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(final Object v) {
        return target;
    }

    @Override
    public final Object call() throws IOException {
        switch (mode) {
            case 0:
                DiskLruCache cache = (DiskLruCache) target;
                // Locks the cache instance so trimming and journal rebuild run under the cache's
                // own lock. A null journalWriter skips all work.
                synchronized (cache) {
                    DiskLruCache cache2 = (DiskLruCache) target;
                    if (cache2.journalWriter != null) {
                        cache2.trimToSize();
                        if (((DiskLruCache) target).journalRebuildRequired()) {
                            ((DiskLruCache) target).rebuildJournal();
                            ((DiskLruCache) target).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 1:
                return target;
            default:
                return ((zzc) target).zzg();
        }
    }
}
