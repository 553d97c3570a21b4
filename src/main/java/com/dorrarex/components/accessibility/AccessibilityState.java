package com.dorrarex.components.accessibility;

/**
 * State of the accessibility service as the app sees it: turned on or off in the settings, or the
 * outcome of connecting to the running service.
 */
public enum AccessibilityState {
    Enabled,
    Disabled,
    ServiceConnectionSucceeded,
    ServiceConnectionFailed;

    /**
     * The service is usable when it is turned on or has connected.
     */
    public static boolean isEnabled(AccessibilityState state) {
        return state == Enabled || state == ServiceConnectionSucceeded;
    }
}
