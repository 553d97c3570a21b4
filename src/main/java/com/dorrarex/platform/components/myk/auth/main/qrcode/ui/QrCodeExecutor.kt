package com.dorrarex.platform.components.myk.auth.main.qrcode.ui

import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore.ScanState
import unnamed.BaseExecutor
import unnamed.InspectedCodeReceived
import unnamed.InvalidQrCode
import unnamed.Logger
import unnamed.QrCodeCancel
import unnamed.QrCodeEvent
import unnamed.QrCodeIntent
import unnamed.QrCodeState
import unnamed.QrConnectData
import unnamed.QrLoginDataRetrieved
import unnamed.QrTokenParser

/**
 * The QR code screen's executor. The scanner runs from the start; a scanned code is read for its
 * install token (QrTokenParser): with one the scanner stops and the QR auto sign-in gets it, without
 * one the scanner stops and the invalid-code dialog shows, and scanning resumes once that dialog
 * is dealt with (InspectedCodeReceived). Back cancels the flow. The screen itself opens the app
 * settings.
 */
internal class QrCodeExecutor : BaseExecutor<QrCodeIntent, Unit, QrCodeState, ScanState, QrCodeEvent>() {

    override fun executeAction(action: Unit) {
        dispatch(ScanState.Scanning)
    }

    override fun executeIntent(intent: QrCodeIntent) {
        Logger.debug { "executeIntent() intent = $intent" }
        when (intent) {
            is QrCodeIntent.OnQrCodeScan -> {
                // A code read while the scanner is stopped (a result is already being handled) is ignored.
                if (state().scanState != ScanState.Scanning) return
                val token = QrTokenParser.parseInstallToken(intent.text)
                dispatch(ScanState.Stopped)
                if (token.isNotEmpty()) {
                    publish(QrLoginDataRetrieved(QrConnectData(token)))
                } else {
                    publish(InvalidQrCode)
                }
            }

            InspectedCodeReceived -> dispatch(ScanState.Scanning)

            QrCodeIntent.BackClick -> {
                dispatch(ScanState.Stopped)
                publish(QrCodeCancel)
            }

            QrCodeIntent.TerminalBackClick -> publish(QrCodeCancel)

            QrCodeIntent.SettingsButtonClick -> Unit
        }
    }
}
