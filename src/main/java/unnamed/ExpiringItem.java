/*
 * Abstract Expirable that turns getExpirationDate into a whole number of days from the current
 * time.
 */
package unnamed;

import java.util.TimeZone;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class ExpiringItem implements Expirable {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public ExpiringItem() {
    }

    /**
     * Returns null when there is no date; otherwise toDays truncates toward zero, so 36 hours
     * ahead gives 1, 12 hours ahead gives 0 and 36 hours past gives -1.
     */
    public Integer getDaysRemaining() {
        Date expirationDate = getExpirationDate();
        if (expirationDate == null) {
            return null;
        }

        Date now = new Date();
        long diffInMillis = expirationDate.getTime() - now.getTime();

        return (int) TimeUnit.MILLISECONDS.toDays(diffInMillis);
    }

    public ExpiringItem(int i) {
    }
}
