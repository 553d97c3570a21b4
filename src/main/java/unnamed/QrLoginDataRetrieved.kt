/*
 * QR code event carrying retrieved login data. Equality and hash code depend on qrConnectData
 * alone, and toString prints it under the name OnLoginDataRetrieved.
 */
package unnamed

/**
 * Raised when QR Login data retrieved
 */
class QrLoginDataRetrieved(val qrConnectData: QrConnectData) : QrCodeEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrLoginDataRetrieved) return false

        if (qrConnectData != other.qrConnectData) return false

        return true
    }

    override fun hashCode(): Int {
        return qrConnectData.hashCode()
    }

    override fun toString(): String {
        return "OnLoginDataRetrieved(qrConnectData=$qrConnectData)"
    }
}
