/*
 * Chooses how PermissionInfoAdapter renders rows: for the denied sheet or for the rationale sheet.
 */
package com.dorrarex.passwordmanager.gui.permissions.dialogs

enum class PermissionInfoStyle {
    DENIED_STYLE,
    RATIONALE_STYLE
}
