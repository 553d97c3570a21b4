package unnamed

import android.net.Uri

/**
 * The key URI (otpauth://) the native one-time-code store takes for a code typed in by hand:
 * time-based codes are "totp", counter-based ones "hotp" starting at counter 0; the name is the
 * label and the secret its Base32 key.
 */
object OtpUriBuilder {
    @JvmStatic
    fun buildUri(name: String, secret: String, isTimeBased: Boolean): String {
        val builder = Uri.Builder()
            .scheme("otpauth")
            .authority(if (isTimeBased) "totp" else "hotp")
            .appendPath(name)
            .appendQueryParameter("secret", secret)
        if (!isTimeBased) {
            builder.appendQueryParameter("counter", "0")
        }
        return builder.build().toString()
    }
}
