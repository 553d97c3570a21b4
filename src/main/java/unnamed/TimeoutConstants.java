package unnamed;

import kotlin.time.DurationUnit;

/**
 * TIMEOUT is built from 2000 milliseconds through a Duration when the class loads.
 */
public abstract class TimeoutConstants {

    public static final long TIMEOUT = CoroutineDispatchers2.toMillis(DurationUtils.toDuration(2000, DurationUnit.MILLISECONDS));
}
