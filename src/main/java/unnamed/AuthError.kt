package unnamed

/**
 * The outcome of a sign-in, sign-up or continuation step, turned from the native result code:
 * OK, a named refusal, a prompt (NeedSecretCodeState, CaptchaRequired) or a GeneralError code.
 */
interface AuthError {
    object OK : AuthError
    object PasswordNotStrong : AuthError
    object PasswordBlacklisted : AuthError
    object WrongCaptchaResponse : AuthError
    object ConnectionError : AuthError
    object EmailAlreadyExist : AuthError
    object InvalidData : AuthError
    object BadRequest : AuthError
    object WrongSecretCode : AuthError
    object SecretCodeAttemptsExceeded : AuthError
    object SecretCodeExpired : AuthError
    object OperationCanceled : AuthError
    object CertificateError : AuthError
    object BadCredentials : AuthError
    object Blocked : AuthError
    object Unknown : AuthError
}
