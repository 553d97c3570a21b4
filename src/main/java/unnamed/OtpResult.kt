package unnamed

/**
 * The outcome of importing one-time password codes: the codes that were read, or a failure.
 */
sealed class OtpResult
