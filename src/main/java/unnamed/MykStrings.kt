/*
 * Gathers, as one immutable value, the resource identifiers an authentication UI uses for its
 * texts. Only autoLogin has no default, so every caller must supply it. Every other field falls
 * back to an identifier from this module's R or from the shared strings R imported as StringsR.
 * Nested groups are built either from their own defaults or from explicit positional identifiers.
 * As a data class, it lets a caller swap single entries through copy and keep the rest, and two
 * instances are equal only when every identifier and nested group matches.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.strings.R as StringsR

/**
 * The QrCodeStrings and AuthDialogsStrings defaults are positional, with 7 and 23 arguments, so
 * they must follow the order the constructors declare. Because every argument is a resource Int, a
 * reordering would still compile but would attach a text to the wrong slot. The eleventh
 * AuthDialogsStrings slot gets null, so that parameter accepts no text. Some identifiers fill more
 * than one slot: the 2FA default message fills two, the connection-successful title fills two
 * neighbouring slots, and the generic title, message, positive button and negative button appear
 * as a run twice.
 */
data class MykStrings(
    val autoLogin: AutoLoginStrings,
    val captcha: CaptchaStrings = CaptchaStrings(),
    val qrCode: QrCodeStrings = QrCodeStrings(
        R.string.platform__myk__auth__main__qr_screen_title,
        R.string.platform__myk__auth__main__qr_screen_subtitle,
        R.string.platform__myk__auth__main__qr_screen_permission_denied_explanation,
        R.string.platform__myk__auth__main__qr_screen_go_to_settings_button,
        R.string.platform__myk__auth__main__qr_dialog_wrong_code_title,
        R.string.platform__myk__auth__main__qr_dialog_wrong_code_message,
        R.string.platform__myk__auth__main__qr_dialog_negative_button
    ),
    val secretCode: SecretCodeStrings = SecretCodeStrings(),
    val authDialogs: AuthDialogsStrings = AuthDialogsStrings(
        StringsR.string.uikit2_custom_auth_personal_dialog_connection_error_title,
        StringsR.string.uikit2_auth_personal_dialog_connection_error_message,
        StringsR.string.uikit2_signin_2fa_progreas_dialog_requesting_license_title,
        StringsR.string.uikit2_signin_2fa_progress_dialog_default_message,
        StringsR.string.uikit2_signin_2fa_progreas_dialog_connect_to_my_kaspersky_title,
        StringsR.string.uikit2_signin_2fa_progress_dialog_default_message,
        StringsR.string.uikit2_signin_progress_create_account_title,
        StringsR.string.uikit2_signin_progress_create_account_text,
        StringsR.string.uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title,
        StringsR.string.uikit2_custom_signin_2fa_progreas_dialog_connection_successful_title,
        null,
        StringsR.string.uikit2_auth_personal_dialog_email_already_used_title,
        StringsR.string.uikit2_auth_personal_dialog_email_already_used_message,
        StringsR.string.uikit2_signin_choose_account_button_select_another,
        StringsR.string.uikit2_button_login,
        StringsR.string.uikit2_custom_auth_generic_dialog_title,
        StringsR.string.uikit2_auth_generic_dialog_message,
        StringsR.string.uikit2_auth_personal_dialog_positive_button,
        StringsR.string.uikit2_auth_dialog_negative_button,
        StringsR.string.uikit2_custom_auth_generic_dialog_title,
        StringsR.string.uikit2_auth_generic_dialog_message,
        StringsR.string.uikit2_auth_personal_dialog_positive_button,
        StringsR.string.uikit2_auth_dialog_negative_button
    ),
    val sso: SsoStrings = SsoStrings(),
    val accountBased: AccountBasedStrings = AccountBasedStrings(),
    val addLicenseDialog: AddLicenseDialogStrings = AddLicenseDialogStrings(),
    val appLoadingDialog: Int = R.string.platform__myk__auth__main__str_app_loading,
    val signCreateAccountButton: Int = StringsR.string.uikit2_button_create_account,
    val signRegionHint: Int = StringsR.string.uikit2_sign_up_region_hint,
    val signNewsCheckbox: Int = StringsR.string.uikit2_create_my_kaspersky_news_checkbox,
    val signErrorEmailEmpty: Int = StringsR.string.uikit2_signin_error_email_is_empty,
    val signErrorEmailInvalid: Int = StringsR.string.uikit2_signin_error_invalid_email_format,
    val signEmailHint: Int = StringsR.string.uikit2_hint_email,
    val signInAgreement: Int = R.string.platform__myk__auth__main__sign_in_agreement_text,
    val signInTitle: Int = R.string.platform__myk__auth__main__custom_signin_my_kaspersky,
    val signInSubtitle: Int = R.string.platform__myk__auth__main__custom_signin_register_account_text,
    val signInForgetButton: Int = StringsR.string.uikit2_button_forget_password,
    val signInButton: Int = StringsR.string.uikit2_button_login,
    val signInPasswordHint: Int = StringsR.string.uikit2_hint_password,
    val signInBadCredentials: Int = StringsR.string.uikit2_ucp_error_bad_credentials,
    val signUpTitle: Int = StringsR.string.uikit2_create_my_kaspersky,
    val signUpAgreement: Int = R.string.platform__myk__auth__main__sign_up_agreement_text,
    val mykCardTitle: Int = R.string.platform__myk__auth__main__card_title,
    val mykCardAuthTitle: Int = R.string.platform__myk__auth__main__card_auth_title,
    val mykCardAuthDescription: Int = R.string.platform__myk__auth__main__card_auth_description,
    val mykCardManageAction: Int = R.string.platform__myk__auth__main__card_manage_action,
    val mykCardDeleteAction: Int = R.string.platform__myk__auth__main__card_delete_action,
    val mykCardDeleteDialogTitle: Int = R.string.platform__myk__auth__main__card_delete_dialog_title,
    val mykCardDeleteDialogDescription: Int = R.string.platform__myk__auth__main__card_delete_dialog_description,
    val activationTechnicalSupportSendErrorMessage: Int =
        R.string.platform__myk__auth__main__myk_technical_support_send_error_message,
    val activationErrorOpenMykMessage: Int =
        R.string.platform__myk__auth__activation__error_open_myk_message
)
