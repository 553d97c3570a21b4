package unnamed;

import kotlin.time.Instant;

public final class TimestampFactory {
    /**
     * Folds an int nanosecond adjustment into whole seconds. For example, 10 s and -1 ns gives 9 s
     * and 999999999 ns. Results outside Instant's range saturate.
     */
    public static Instant create(int nanosecondsAdjustment, long seconds) {
        long nanoseconds = nanosecondsAdjustment;
        // floor division of the nanoseconds into whole seconds
        long nanosecondsAdjustmentDelta = nanoseconds / 1000000000L;
        // Division truncates toward zero, so an inexact negative value steps down one second.
        if ((nanoseconds ^ 1000000000L) < 0L && nanosecondsAdjustmentDelta * 1000000000L != nanoseconds) {
            nanosecondsAdjustmentDelta += -1L;
        }
        long epochSeconds = seconds + nanosecondsAdjustmentDelta;
        // the addition overflowed
        if ((seconds ^ epochSeconds) < 0L && (nanosecondsAdjustmentDelta ^ seconds) >= 0L) {
            if (seconds > 0L) {
                Instant.Companion.getClass();
                return Instant.MAX;
            }
            Instant.Companion.getClass();
            return Instant.MIN;
        }
        if (epochSeconds < -31557014167219200L) {
            return Instant.MIN;
        }
        if (epochSeconds > 31556889864403199L) {
            return Instant.MAX;
        }
        long remainder = nanoseconds % 1000000000L;
        // floor modulus: a non-zero remainder of the wrong sign is shifted by one second
        return new Instant(epochSeconds, (int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)));
    }
}
