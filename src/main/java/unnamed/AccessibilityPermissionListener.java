/*
 * Reacts to the outcome of an accessibility permission prompt and can also ask the hosting
 * activity to re-check accessibility state. accept casts its argument to PermissionResult, and
 * unless the prompt was cancelled or permanently denied it launches the accessibility settings
 * screen through the view model's state tracker. After a successful launch it posts a notification
 * task on the current notifier's main handler. kind decides only one thing: whether a cancelled
 * prompt also closes the activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import com.dorrarex.passwordmanager.accessibility.OpenAccessibilitySettingsException;
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult;
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity;

public final class AccessibilityPermissionListener implements Callback2, ResultConsumer {
    public final int kind;
    public final TurnOnAccessibilityActivity activity;

    public AccessibilityPermissionListener(TurnOnAccessibilityActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Used as a plain callback with no result, so it just asks the activity to re-evaluate whether
     * accessibility is on.
     */
    @Override
    public void call() {
        int i = TurnOnAccessibilityActivity.DEFAULT_VALUE;
        this.activity.checkAccessibilityState();
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        TurnOnAccessibilityActivity activity = this.activity;
        PermissionResult permissionResult = (PermissionResult) obj;
        // Only kind 1 finishes the activity on CANCELLED; the default branch treats CANCELLED the
        // same as DENIED_FOREVER and does nothing.
        switch (i) {
            case 1:
                int i3 = TurnOnAccessibilityActivity.DEFAULT_VALUE;
                if (permissionResult == PermissionResult.CANCELLED) {
                    activity.finish();
                    return;
                } else if (permissionResult != PermissionResult.DENIED_FOREVER) {
                    PromoViewModel promoViewModel2 = activity.viewModel;
                    promoViewModel2.getClass();
                    try {
                        AccessibilityStateTracker accessibilityStateTracker2 = promoViewModel2.accessibilityStateTracker;
                        accessibilityStateTracker2.getClass();
                        try {
                            accessibilityStateTracker2.resourceChecker.launch(activity, 1);
                        } catch (ActivityNotFoundException e) {
                            throw new OpenAccessibilitySettingsException();
                        }
                    } catch (OpenAccessibilitySettingsException e) {
                        String str2 = AppUtils2.deviceModel;
                        return;
                    }
                    // Reached only when the launch did not throw, so the notification is posted
                    // only once settings have actually been opened.
                    BaseNotifier baseNotifier2 = DeviceSpecificLayout.CURRENT;
                    baseNotifier2.mainHandler.post(new NotificationRunnable(baseNotifier2, 1));
                    return;
                } else {
                    return;
                }
            default:
                int i2 = TurnOnAccessibilityActivity.DEFAULT_VALUE;
                // Same launch-and-notify sequence as kind 1, but both CANCELLED and DENIED_FOREVER
                // end with no action.
                if (permissionResult != PermissionResult.CANCELLED && permissionResult != PermissionResult.DENIED_FOREVER) {
                    PromoViewModel promoViewModel = activity.viewModel;
                    promoViewModel.getClass();
                    try {
                        AccessibilityStateTracker accessibilityStateTracker = promoViewModel.accessibilityStateTracker;
                        accessibilityStateTracker.getClass();
                        try {
                            accessibilityStateTracker.resourceChecker.launch(activity, 1);
                        } catch (ActivityNotFoundException e) {
                            throw new OpenAccessibilitySettingsException();
                        }
                    } catch (OpenAccessibilitySettingsException e) {
                        String str = AppUtils2.deviceModel;
                        return;
                    }
                    BaseNotifier baseNotifier = DeviceSpecificLayout.CURRENT;
                    baseNotifier.mainHandler.post(new NotificationRunnable(baseNotifier, 1));
                    return;
                }
                return;
        }
    }
}
