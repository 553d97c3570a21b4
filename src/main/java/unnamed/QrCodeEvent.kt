package unnamed

/** What the QR code store publishes (its labels); QrCodeEventHandler reacts to them. */
interface QrCodeEvent

/** The scanned code is no QR sign-in code: the invalid-data dialog is shown. */
object InvalidQrCode : QrCodeEvent

/** The QR sign-in was left: the component reports it to its owner. */
object QrCodeCancel : QrCodeEvent
