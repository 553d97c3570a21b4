package com.dorrarex.passwordmanager.gui.permissions.model

/**
 * Outcome of one permission request, covering both the system's answer and the user's choice to
 * skip or cancel.
 */
enum class PermissionResult {
    /**
     * Permission is granted.
     */
    GRANTED,

    /**
     * Permission is denied. User has not marked "Don't ask me again" checkbox.
     * Permission can be requested again.
     */
    DENIED,

    /**
     * Permission is denied forever with "Don't ask me again" checkbox marked.
     * Permission cannot be requested again.
     */
    DENIED_FOREVER,

    /**
     * User skipped the permission.
     */
    SKIPPED,

    /**
     * User cancelled the permission.
     */
    CANCELLED
}
