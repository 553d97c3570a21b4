/*
 * OTP code result carrying the throwable that caused a failure.
 */
package unnamed

class OtpErrorResult(val error: Throwable) : OtpCodeResult()
