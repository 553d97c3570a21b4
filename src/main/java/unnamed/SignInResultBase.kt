package unnamed

/**
 * The answer to a signed-binding request: SignInResult or ErrorResult8.
 */
sealed interface SignInResultBase

typealias SignedBindingRequestResult = SignInResultBase

internal fun String.signedBindingToString() = "SignedBinding(value=$this)"

internal fun String.maskedEmailToString() = "MaskedEmail(value=$this)"
