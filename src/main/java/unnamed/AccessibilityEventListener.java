package unnamed;

import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * Interface of the class that handle Accessibility event.
 */
public interface AccessibilityEventListener {
    /**
     * Callback for the events from Accessibility.
     *
     * @param service the accessibility service
     * @param event   the Accessibility event that triggers the callback
     */
    void onAccessibilityEvent(KasperskyAccessibility service, AccessibilityEvent event);
}
