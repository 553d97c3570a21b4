package unnamed

/**
 * The OTP code repository's type as the graph hands it on (OtpCodeRepository2).
 */
interface OtpCodeStore
