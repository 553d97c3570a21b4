package com.dorrarex.platform.components.myk.auth.main.qrcode.ui

/**
 * State of the QR code scanner.
 */
internal enum class QrCodeStoreScanState {
    Idle,

    Scanning,

    Stopped,
}
