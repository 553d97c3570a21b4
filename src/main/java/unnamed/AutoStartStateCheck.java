/*
 * Single test deciding whether a given auto-start state counts as enabled.
 */
package unnamed;

import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;

public interface AutoStartStateCheck {

    boolean isAutoStartEnabled(IAutoStartManager$AutoStartState state);
}
