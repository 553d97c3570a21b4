package com.dorrarex.passwordmanager.gui.wizard.steps.login

/**
 * Represents actions from Sso dialogs listeners
 */
enum class SsoDialogListenerAction {
    /**
     * Declaration order fixes ordinal(), so reordering changes any ordinal-based comparison.
     */
    CLOSE_ACTION,
    OPEN_EMAIL_CLIENT_ACTION,
    OPEN_MYK_ACTION,
    LOGIN_WITH_EXISTED,
    OPEN_SSO_AUTH_FAILED_MYK
}
