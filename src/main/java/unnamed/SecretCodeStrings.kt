package unnamed

import androidx.annotation.StringRes
import com.dorrarex.strings.R

/**
 * String resource ids of the secret code screen (MykStrings.secretCode): its title, the field's
 * label, the message with the masked phone number or, without one, the default message, and the
 * texts of its buttons and errors.
 */
data class SecretCodeStrings(
    @StringRes val secretCode: Int = R.string.uikit2_signin_2fa_code_title,
    @StringRes val secretCodeLabel: Int = R.string.uikit2_signin_2fa_code_enter_hint,
    @StringRes val secretCodeMessage: Int = R.string.uikit2_signin_2fa_code_text_with_phone,
    @StringRes val secretCodeMessageDefault: Int = R.string.uikit2_signin_2fa_code_text,
    // The countdown (one argument, the remaining m:ss), the request-again and did-not-receive
    // buttons and the confirm button of SecretCodeScreenContent.
    @StringRes val timerText: Int = R.string.uikit2_signin_2fa_code_resend_text,
    @StringRes val requestAgain: Int = R.string.uikit2_signin_2fa_code_resend_button_text,
    @StringRes val didNotReceive: Int = R.string.uikit2_signin_2fa_code_no_sms_button_text,
    @StringRes val confirm: Int = R.string.uikit2_signin_2fa_code_continue_button_text,
    // The code errors SecretCodeScreen shows.
    @StringRes val attemptsExceed: Int = R.string.uikit2_signin_2fa_code_error_attempts_exceeded,
    @StringRes val cannotVerify: Int = R.string.uikit2_signin_2fa_code_error_cannot_verify,
    @StringRes val expired: Int = R.string.uikit2_signin_2fa_code_error_code_expired,
    @StringRes val incorrect: Int = R.string.uikit2_signin_2fa_code_error_wrong_code,
    @StringRes val sessionExpired: Int = com.dorrarex.passwordmanager.R.string.myk_secret_code_session_expired,
)
