/*
 * Immutable holder of a label, two long values named as start and duration in milliseconds, and an
 * Interpolator; no ranges are checked.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class TimedInterpolatorSpec {
    public final String label;
    public final long startMillis;
    public final long durationMillis;
    public final Interpolator interpolator;

    public TimedInterpolatorSpec(String str, long j, long j2, Interpolator interpolator) {
        this.label = str;
        this.startMillis = j;
        this.durationMillis = j2;
        this.interpolator = interpolator;
    }
}
