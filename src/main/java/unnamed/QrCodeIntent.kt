package unnamed

/** What the QR code sign-in screen asks its store to do. */
sealed interface QrCodeIntent {
    /** Back from the screen (top bar or system back) while the camera permission is granted. */
    object BackClick : QrCodeIntent

    /** Back while the camera permission is missing: the flow ends. */
    object TerminalBackClick : QrCodeIntent

    /** The button that opens the app settings (to grant the camera permission). */
    object SettingsButtonClick : QrCodeIntent

    /** The scanner decoded a code; text is its content. */
    data class OnQrCodeScan(val text: String) : QrCodeIntent
}

/** The invalid-code dialog was opened for the scanned code (the component sends it before showing the dialog). */
object InspectedCodeReceived : QrCodeIntent
