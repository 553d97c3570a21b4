package unnamed

import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.myk.auth.presentation.R

/**
 * The strings the auth screens read through LocalMykStrings for the app's string variant
 * (CommonUiConnectionModule binds it; MykComposeComponent provides the result). The app holds one
 * set of auto-login texts, so every variant gets it; all other entries are MykStrings' defaults.
 */
fun StringsVariant.provideStrings(): MykStrings = MykStrings(
    autoLogin = AutoLoginStrings(
        R.string.platform__myk__auth__main__autologin_referrer_title,
        R.string.platform__myk__auth__main__autologin_ksc_title,
        R.string.platform__myk__auth__main__qr_login_title,
        R.string.platform__myk__auth__main__switch_myk_login_title,
        R.string.platform__myk__auth__main__autologin_activation_error_title_alert,
        R.string.platform__myk__auth__main__qr_dialog_wrong_code_title,
        R.string.platform__myk__auth__main__autologin_activation_error_title_alert,
        R.string.platform__myk__auth__main__autologin_referrer_subtitle,
        R.string.platform__myk__auth__main__qr_login_subtitle,
        R.string.platform__myk__auth__main__autologin_ksc_subtitle_with_email_with_vpn_disclaimer,
        R.string.platform__myk__auth__main__autologin_ksc_subtitle_with_appname_and_email,
        R.string.platform__myk__auth__main__autologin_ksc_subtitle_with_vpn_disclaimer,
        R.string.platform__myk__auth__main__autologin_ksc_subtitle,
        R.string.platform__myk__auth__main__switch_myk_login_subtitle,
        R.string.platform__myk__auth__main__sign_in_agreement_text,
        R.string.platform__myk__auth__main__autologin_sign_in_button_text,
        R.string.platform__myk__auth__main__autologin_skip_button_text,
        R.string.platform__myk__auth__main__switch_myk_sign_in_button_text,
        R.string.platform__myk__auth__main__switch_myk_skip_button_text,
    )
)
