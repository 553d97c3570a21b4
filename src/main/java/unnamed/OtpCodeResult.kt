package unnamed

/**
 * What adding an OTP code gives: the added code (OtpCodeHolder), the added code with the one it
 * replaced (OtpCodeChange), or the failure (ErrorResult).
 */
abstract class OtpCodeResult
