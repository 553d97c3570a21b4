package unnamed

/**
 * A child screen of the sign-in stack (sign-up, captcha, QR code, secret code), each holding its
 * component.
 */
interface SecretCodeContract
