package unnamed

/** What a scanned sign-in QR code carries: the install token the QR auto sign-in signs in with. */
data class QrConnectData(val token: String)
