package unnamed

/** Builds the QR code sign-in component (MykSsoComponentFactory holds what DefaultQrCodeComponent takes). */
interface QrCodeComponentFactory
