/*
 * Decides when a server request may be sent again. updateBackoff counts failures and sets a
 * deadline using calculateBackoffMillis, and isRequestAllowed compares the clock with that
 * deadline; every method locks the instance, so the count and the deadline change together.
 */
package unnamed;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class RequestBackoffPolicy {
    public static final long FALLBACK_BACKOFF_MILLIS;
    public static final long MAX_BACKOFF_MILLIS;
    public long backoffUntilMillis;
    public int failureCount;
    public final Utils utils;

    public RequestBackoffPolicy() {
        this.utils = Utils.getInstance();
    }

    public final synchronized void updateBackoff(int n) {
        // Success codes 200-299, 401 and 404 clear the failure count, and a zero count alone
        // allows requests again; the old deadline stays as it is.
        if ((200 <= n && n < 300) || n == 401 || n == 404) {
            this.resetFailureCount();
            return;
        }
        ++this.failureCount;
        this.backoffUntilMillis = this.utils.currentTimeInMillis() + this.calculateBackoffMillis(n);
    }

    public final synchronized long calculateBackoffMillis(int n) {
        boolean bl;
        boolean bl2 = false;
        if (n != 429) {
            if (n >= 500 && n < 600) {
                bl2 = true;
            }
            bl = bl2;
        } else {
            bl = true;
        }
        if (!bl) {
            return FALLBACK_BACKOFF_MILLIS;
        }
        // Only 429 and 5xx reach this line, since other codes wait a flat 24 hours; for example,
        // after a third failure the wait is the random delay plus 2^3 = 8 ms, capped at 30
        // minutes.
        return (long)Math.min((double)this.utils.getRandomDelayForSyncPrevention() + Math.pow(2.0, this.failureCount), (double)MAX_BACKOFF_MILLIS);
    }

    public final synchronized boolean isRequestAllowed() {
        return this.failureCount == 0 ? true : this.utils.currentTimeInMillis() > this.backoffUntilMillis;
    }

    public final synchronized void resetFailureCount() {
        this.failureCount = 0;
    }

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        FALLBACK_BACKOFF_MILLIS = timeUnit.toMillis(24L);
        timeUnit = TimeUnit.MINUTES;
        MAX_BACKOFF_MILLIS = timeUnit.toMillis(30L);
    }
}
