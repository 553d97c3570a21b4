/*
 * Names the kinds of authorization result dialog. AuthorizationCommonDialog reads one from its
 * arguments and passes it to its click listeners.
 */
package com.dorrarex.uikit2.components.login

/**
 * Authorization result dialogs.
 */
sealed class AuthorizationDialog {

    /**
     * Types of authorization dialog.
     */
    enum class DialogName {
        PERSONAL_BAD_REQUEST,
        PERSONAL_BAD_TOKEN,
        PERSONAL_CONNECTION_ERROR,
        PERSONAL_LICENSE_DEVICE_LIMIT,
        PERSONAL_BAD_CERTIFICATE,
        PASSWORD_IN_BLACK_LIST,
        EMAIL_ALREADY_EXIST,
        /**
         * This is the fallback when no dialog name is supplied.
         */
        GENERIC_ERROR,
    }
}
