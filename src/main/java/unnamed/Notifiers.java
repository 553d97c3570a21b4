package unnamed;

/**
 * The hint popup the permission tutorials post while the user is in the system settings
 * (TurnOnAccessibilityActivity, AutofillServiceSelectionActivity: NotificationRunnable kind 1):
 * the device's layout pair, as the autofill selection's hint (AutofillState.notifier).
 */
public final class Notifiers {
    public static final BaseNotifier instance = DeviceSpecificLayout.CURRENT;

    private Notifiers() {
    }
}
