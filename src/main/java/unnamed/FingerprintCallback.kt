package unnamed

import javax.crypto.Cipher

/** The screen that FingerprintUnlock reports to (EnterCodeFragment). */
interface FingerprintCallback {
    /** Listening starts: room is made for the fingerprint prompt. */
    fun enableBottomMargin()

    /** Listening stops. */
    fun resetBottomMargin()

    /** The stored secret, decrypted with the fingerprint. */
    fun onKeysReceived(keys: Array<ByteArray>)

    /** The cipher that the fingerprint unlocked, to encrypt the secret with. */
    fun onCipherAuthenticated(cipher: Cipher)
}
