package unnamed;

import android.accessibilityservice.AccessibilityService;

/**
 * Waits in AccessibilityController.pendingServices for the accessibility service to connect;
 * notifyServiceConnected calls it once with the service.
 */
public interface ServiceConnectedListener {
    void onServiceConnected(AccessibilityService service);
}
