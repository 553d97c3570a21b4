package unnamed;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public abstract class PathMeasureCompat {

    /**
     * Default-argument bridge for {@code PathMeasure.getSegment}: when bit 8 of the mask is set,
     * the last argument defaults to true.
     *
     * @param startD     the start distance
     * @param stopD      the stop distance
     * @param dst        the path that receives the specified segment of the <code>PathMeasure</code>
     * @param changeLock the flag passed on to getSegment
     * @return the result of getSegment
     */
    public static boolean getSegment(PathMeasure $this, float startD, float stopD, Path
            dst, boolean changeLock, int $mask, Object marker) {
        // A non-null marker means a super call, which this bridge rejects.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
        } else {
            // Example: $mask 8 or 12 forces changeLock to true, while 4 keeps the passed value.
            if (($mask & 8) != 0) {
                changeLock = true;
            }

            return $this.getSegment(startD, stopD, dst, changeLock);
        }
    }
}
