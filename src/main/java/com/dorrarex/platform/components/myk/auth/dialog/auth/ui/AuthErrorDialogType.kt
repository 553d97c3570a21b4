package com.dorrarex.platform.components.myk.auth.dialog.auth.ui

import androidx.annotation.StringRes
import com.dorrarex.strings.R
import kotlinx.serialization.Serializable

/**
 * Represents different types of authentication errors.
 * Each error type includes appropriate title and message resources.
 */
@Serializable
internal sealed class AuthErrorDialogType(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val positiveButtonText: Int? = null,
    @StringRes val negativeButtonText: Int = R.string.uikit2_auth_dialog_negative_button,
) {
    /**
     * General authentication error identified by an error code.
     *
     * @property errorCode The error code of the failure
     * @property customTitle Optional custom title resource ID
     * @property customMessage Optional custom message resource ID
     * @property customPositiveButton Optional custom positive button text resource ID
     * @property customNegativeButton Optional custom negative button text resource ID
     */
    @Serializable
    data class GeneralError(
        val errorCode: Int,
        @StringRes val customTitle: Int? = null,
        @StringRes val customMessage: Int? = null,
        @StringRes val customPositiveButton: Int? = null,
        @StringRes val customNegativeButton: Int? = null,
    ) : AuthErrorDialogType(
        title = customTitle ?: R.string.uikit2_custom_auth_generic_dialog_title,
        message = customMessage ?: R.string.uikit2_auth_generic_dialog_message,
        positiveButtonText = customPositiveButton ?: R.string.uikit2_auth_personal_dialog_positive_button,
        negativeButtonText = customNegativeButton ?: R.string.uikit2_auth_dialog_negative_button
    )

    /**
     * Error indicating that the email address is already registered in the system.
     *
     * @property customTitle Optional custom title resource ID
     * @property customMessage Optional custom message resource ID
     * @property customPositiveButton Optional custom positive button text resource ID
     * @property customNegativeButton Optional custom negative button text resource ID
     */
    @Serializable
    data class EmailAlreadyExists(
        @StringRes val customTitle: Int? = null,
        @StringRes val customMessage: Int? = null,
        @StringRes val customPositiveButton: Int? = null,
        @StringRes val customNegativeButton: Int? = null,
    ) : AuthErrorDialogType(
        title = customTitle ?: R.string.uikit2_auth_personal_dialog_email_already_used_title,
        message = customMessage ?: R.string.uikit2_auth_personal_dialog_email_already_used_message,
        positiveButtonText = customPositiveButton ?: R.string.uikit2_signin_choose_account_button_select_another,
        negativeButtonText = customNegativeButton ?: R.string.uikit2_button_login
    )

    /**
     * Error indicating that the chosen password is blacklisted.
     */
    @Serializable
    data object PasswordBlackListed : AuthErrorDialogType(
        title = R.string.uikit2_auth_personal_dialog_password_blacklisted_error_title,
        message = R.string.uikit2_auth_personal_dialog_password_blacklisted_error_message
    )

    /**
     * Error indicating an issue with the SSL certificate verification.
     */
    @Serializable
    data object BadCertificate : AuthErrorDialogType(
        title = R.string.uikit2_custom_auth_personal_dialog_connection_error_title,
        message = R.string.uikit2_auth_personal_dialog_bad_certificate_message,
        positiveButtonText = R.string.uikit2_auth_personal_dialog_positive_button
    )

    /**
     * Error indicating a lack of connection to the server.
     *
     * @property customTitle Optional custom title resource ID
     * @property customMessage Optional custom message resource ID
     */
    @Serializable
    data class NoConnection(
        @StringRes val customTitle: Int? = null,
        @StringRes val customMessage: Int? = null,
    ) : AuthErrorDialogType(
        title = customTitle ?: R.string.uikit2_custom_auth_personal_dialog_connection_error_title,
        message = customMessage ?: R.string.uikit2_auth_personal_dialog_connection_error_message,
        positiveButtonText = R.string.uikit2_auth_personal_dialog_positive_button
    )
}
