package unnamed

/**
 * UI action carrying an optional activation code and a flag for adding a license.
 */
data class SignInNav(
    val activationCode: String?,
    val shouldAddLicense: Boolean,
) : AuthUiAction
