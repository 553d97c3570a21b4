package unnamed;

/**
 * Told when the accessibility service becomes usable or stops being usable.
 */
public interface AccessibilityListener {

    void onAccessibilityStateChanged(boolean enabled);
}
