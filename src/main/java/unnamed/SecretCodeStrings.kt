package unnamed

import androidx.annotation.StringRes
import com.dorrarex.strings.R

/**
 * String resource ids of the secret code screen (MykStrings.secretCode): its title, the field's
 * label, and the message with the masked phone number or, without one, the default message.
 */
data class SecretCodeStrings(
    @StringRes val secretCode: Int = R.string.uikit2_signin_2fa_code_title,
    @StringRes val secretCodeLabel: Int = R.string.uikit2_signin_2fa_code_enter_hint,
    @StringRes val secretCodeMessage: Int = R.string.uikit2_signin_2fa_code_text_with_phone,
    @StringRes val secretCodeMessageDefault: Int = R.string.uikit2_signin_2fa_code_text,
)
