package unnamed

/** The sign-in screen's title text for an auth result, or null where it has none of its own. */
fun toAuthErrorMessage(result: AuthError): Int? = when (result) {
    AuthError.OperationCanceled -> R.string.platform__myk__auth__main__wizard_ucp_sign_in_canceled_error
    else -> null
}
