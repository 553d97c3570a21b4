package unnamed

import com.dorrarex.passwordmanager.shared.utils.Base32Decoder
import java.util.Locale

/**
 * A one-time code's secret as it is typed (Base32, as authenticator apps show it) to the key bytes
 * stored with the code. It is read as the code editor validates it: separators, '=' padding and
 * spaces dropped, 1 read as I and 0 as O, case ignored. A character outside Base32 throws
 * IllegalArgumentException.
 */
object SecretKeyCodec {
    @JvmStatic
    fun parseSecret(secret: String): ByteArray {
        val normalized = Regex("[-_=\\s]").replace(secret.trim(), "")
            .replace('1', 'I')
            .replace('0', 'O')
            .uppercase(Locale.US)
        return Base32Decoder.decode(normalized)
    }
}
