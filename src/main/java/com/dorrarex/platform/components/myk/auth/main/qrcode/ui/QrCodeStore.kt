package com.dorrarex.platform.components.myk.auth.main.qrcode.ui

/**
 * Store of the QR code screen.
 */
interface QrCodeStore {

    /**
     * State of the QR code scanner.
     */
    enum class ScanState {
        Idle,

        Scanning,

        Stopped,
    }
}
