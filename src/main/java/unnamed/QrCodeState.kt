/*
 * Holds the QR code screen's scan state and whether the camera is mocked, with hand-written
 * equality, hashing and text form.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore

/**
 * State representing the QR code screen.
 */
class QrCodeState(val scanState: QrCodeStore.ScanState, val cameraMocked: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QrCodeState) {
            return false
        }
        // scanState is compared by reference, not with equals, so two states holding equal but
        // distinct scan-state objects are unequal.
        if (scanState !== other.scanState) {
            return false
        }
        return cameraMocked == other.cameraMocked
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the hash codes Java's Boolean gives for true and false.
        return scanState.hashCode() * 31 + (if (cameraMocked) 1231 else 1237)
    }

    override fun toString(): String {
        return "State(scanState=" + scanState + ", cameraMocked=" + cameraMocked + ")"
    }
}
