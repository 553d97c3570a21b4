/*
 * Supplies fixed gesture thresholds for a Compose ViewConfiguration, ignoring the configuration
 * passed in. Each scaled getter returns its unscaled counterpart, so changing a base value changes
 * both.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class ViewConfigurationDefaults {
    public static float getDoubleTapSlop(ViewConfiguration viewConfiguration) {
        return 2.0f;
    }

    public static float getMaximumFlingVelocity(ViewConfiguration viewConfiguration) {
        return Float.MAX_VALUE;
    }

    public static float getMinimumFlingVelocity(ViewConfiguration viewConfiguration) {
        return 0.0f;
    }

    public static long getMinimumTouchTargetSize(ViewConfiguration viewConfiguration) {
        float minimumTouchTargetSize = 48;
        // Width and height are both 48 dp, packed into one long by DpSize; the result is a packed
        // size, not a pixel count.
        return DpKt.DpSize_YgX7TsA(Dp.constructor_impl(minimumTouchTargetSize), Dp.constructor_impl(minimumTouchTargetSize));
    }

    public static float getScaledDoubleTapSlop(ViewConfiguration viewConfiguration) {
        return getDoubleTapSlop(viewConfiguration);
    }

    public static float getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration) {
        return getMaximumFlingVelocity(viewConfiguration);
    }

    public static float getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration) {
        return getMinimumFlingVelocity(viewConfiguration);
    }

    public static long getScaledMinimumTouchTargetSize(ViewConfiguration viewConfiguration) {
        // Delegates rather than repeating 48, so the two sizes cannot drift apart.
        return getMinimumTouchTargetSize(viewConfiguration);
    }

    public static float getScaledTouchSlop(ViewConfiguration viewConfiguration) {
        return getTouchSlop(viewConfiguration);
    }

    public static float getTouchSlop(ViewConfiguration viewConfiguration) {
        // Touch slop is 16, eight times the double-tap slop of 2.
        return 16.0f;
    }
}
