package unnamed

import android.util.Base64
import org.json.JSONObject

/**
 * A WebAuthn public key credential as the Credential Manager hands it to the calling app: its id
 * (base64url) and the authenticator's [response] (a registration or an assertion, as JSON).
 */
class FidoPublicKeyCredential(val rawId: ByteArray, val response: String) {
    fun toJson(): String {
        val id = Base64.encodeToString(rawId, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return JSONObject().apply {
            put("id", id)
            put("rawId", id)
            put("type", "public-key")
            put("authenticatorAttachment", "platform")
            put("response", JSONObject(response))
            put("clientExtensionResults", JSONObject())
        }.toString()
    }
}
