/*
 * Contract for an auto-start component: callers read its state, ask whether it is enabled, open
 * its settings and attach it to a TurnOnAccessibilityActivity.
 */
package unnamed;

import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity;

public interface AutoStartController {

    /**
     * Retrieves current state of AutoStart.
     */
    IAutoStartManager$AutoStartState getState();

    void openSettings();

    boolean isEnabled();

    void attach(TurnOnAccessibilityActivity activity);
}
