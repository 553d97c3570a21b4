package unnamed;

/** Arithmetic the image fitting shares (TouchImageController.computeBaseMatrix). */
public final class InlineUtils {
    private InlineUtils() {
    }

    /** The offset that centres a length scaled by scale within available: (available - length * scale) / divisor. */
    public static float scaledOffset(float length, float scale, float available, float divisor) {
        return (available - length * scale) / divisor;
    }
}
