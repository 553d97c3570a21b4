package com.dorrarex.platform.components.myk.auth.main.qrcode.ui

import com.arkivanov.mvikotlin.core.store.Store
import unnamed.QrCodeEvent
import unnamed.QrCodeIntent
import unnamed.QrCodeState

/**
 * Store of the QR code screen.
 */
interface QrCodeStore : Store<QrCodeIntent, QrCodeState, QrCodeEvent> {

    /**
     * State of the QR code scanner.
     */
    enum class ScanState {
        Idle,

        Scanning,

        Stopped,
    }
}
