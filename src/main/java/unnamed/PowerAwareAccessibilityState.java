/*
 * Filters accessibility state updates by screen state: an update reaches the base monitor only
 * while the device is interactive.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import com.dorrarex.components.accessibility.AccessibilityState;

public final class PowerAwareAccessibilityState extends AccessibilityStateMonitor {
    public final PowerManager powerManager;

    public PowerAwareAccessibilityState(Context context, boolean z) {
        super(z);
        powerManager = (PowerManager) context.getSystemService("power");
    }

    @Override
    public final void updateState(AccessibilityState accessibilityState) {
        PowerManager powerManager2 = powerManager;
        // With no PowerManager every update is dropped; updates that arrive while the screen is
        // off are dropped too, not kept for later.
        if (powerManager2 != null && powerManager2.isInteractive()) {
            super.updateState(accessibilityState);
        }
    }
}
