package unnamed

import android.util.Base64

/**
 * The passkey flows' base64 conversions: the Credential Manager speaks base64url, the vault's
 * passkey natives standard base64.
 */
object Base64Codec {
    /** Base64url text as standard base64 ('-' to '+', '_' to '/', padded). */
    fun urlSafeToStandard(text: String): String {
        val standard = text.replace('-', '+').replace('_', '/')
        return standard + "=".repeat((4 - standard.length % 4) % 4)
    }

    /** Standard base64 text as base64url ('+' to '-', '/' to '_'); padding is kept. */
    fun standardToUrlSafe(text: String): String = text.replace('+', '-').replace('/', '_')

    /** The bytes of base64url text, padded or not. */
    fun decodeUrlSafe(text: String): ByteArray = Base64.decode(text, Base64.URL_SAFE or Base64.NO_WRAP)
}

/** The text's UTF-8 bytes as base64url, without padding (the passkey signer reads the request's challenge so). */
fun String.encodeBase64Url(): String = Base64.encodeToString(toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
