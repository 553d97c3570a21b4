/*
 * Authorization value wrapping a QR code token; equality and hashing use only the token, and
 * toString labels it Qr.
 */
package unnamed

data class QrToken(val qrCodeToken: String) : CmnMcpBridge.Authorization.Value {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QrToken) return false
		return qrCodeToken == other.qrCodeToken
	}

	override fun hashCode(): Int {
		return qrCodeToken.hashCode()
	}

	override fun toString(): String {
		return "Qr(qrCodeToken=$qrCodeToken)"
	}
}
