/*
 * Decides whether the accessibility tutorial should be shown, hidden or disabled. It looks at the
 * accessibility service, background permission and auto-start state from the holder given to the
 * constructor, then at two stored flags. determineTutorialState returns at the first match:
 * INVISIBLE when everything is granted, DISABLED when flag 31 is set, INVISIBLE when promo setting
 * 8 is true, and VISIBLE otherwise.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;
import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager$AutoStartState;
import com.dorrarex.passwordmanager.promo.usecase.accessibility.ShowAccessibilityTutorialUseCase$AccessibilityTutorialState;
import com.dorrarex.passwordmanager.services.KPMAccessibilityService;

import java.util.Set;

public final class AccessibilityTutorialChecker {
    public final PermissionsHolder host;

    public AccessibilityTutorialChecker(PermissionsHolder permissions) {
        this.host = permissions;
    }

    public final ShowAccessibilityTutorialUseCase$AccessibilityTutorialState determineTutorialState(BaseAppCompatActivity activity) {
        boolean autoStartAllowed;
        AutoStartController autoStart = this.host.autoStartController;
        // Auto-start counts as satisfied when its state is ALLOW or when the controller is not
        // enabled, so a disabled controller never blocks the INVISIBLE result.
        if (autoStart.getState() == IAutoStartManager$AutoStartState.ALLOW || !autoStart.isEnabled()) {
            autoStartAllowed = true;
        } else {
            autoStartAllowed = false;
        }

        Set systemPackages = KPMAccessibilityService.systemPackages;
        // All three checks must pass, and this result wins before either stored flag is read.
        if (HelperUtils.isAccessibilityServiceEnabled(activity)
                && HelperUtils.canRunInBackground()
                && autoStartAllowed) {
            return ShowAccessibilityTutorialUseCase$AccessibilityTutorialState.INVISIBLE;
        }
        if (AppSettings2.getBoolean(31)) {
            return ShowAccessibilityTutorialUseCase$AccessibilityTutorialState.DISABLED;
        }

        SettingsGroup promoSettings = PreferencesProvider.getInstance();
        boolean isShownInSession = ((Boolean) promoSettings.read(8)).booleanValue();
        // The group is released right after the single read, and the value is already held in a
        // local.
        promoSettings.release();

        if (isShownInSession) {
            return ShowAccessibilityTutorialUseCase$AccessibilityTutorialState.INVISIBLE;
        }
        return ShowAccessibilityTutorialUseCase$AccessibilityTutorialState.VISIBLE;
    }
}
