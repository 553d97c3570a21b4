package unnamed;

import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity;

/**
 * How the accessibility settings are opened (AccessibilityStateTracker.resourceChecker, chosen once
 * by whether the launcher's accessibility entry resource exists): DispatchingHelper(15) starts the
 * launcher intent, AppHelpers(10) the system accessibility settings. The result comes back to the
 * activity under requestCode.
 */
public interface ResourceChecker {
    void launch(BaseAppCompatActivity activity, int requestCode);
}
