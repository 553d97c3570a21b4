/*
 * Bridges Kotlin default arguments for calculateRecommendedTimeoutMillis: each set mask bit swaps
 * its boolean for false before the call goes to the manager.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityManager;

public abstract class AccessibilityTimeouts {

    // Bits 2, 4 and 8 of the mask mark arguments that take their default value.
    public static long calculateRecommendedTimeoutMillisDefault(AccessibilityManager accessibilityManager, long timeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls, int mask, Object superCall) {
        // A non-null superCall means a super call through default arguments, which this bridge
        // refuses.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateRecommendedTimeoutMillis");
        }
        // With mask 6, icons and text become false while controls keeps the value passed in.
        boolean icons = (mask & 2) != 0 ? false : containsIcons;
        boolean text = (mask & 4) != 0 ? false : containsText;
        boolean controls = (mask & 8) != 0 ? false : containsControls;
        return accessibilityManager.calculateRecommendedTimeoutMillis(timeoutMillis, icons, text, controls);
    }
}
