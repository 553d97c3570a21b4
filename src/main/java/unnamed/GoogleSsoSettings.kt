package unnamed

/**
 * Google sign-in settings: idClient is the server (web) client id GoogleLoginLauncherImpl asks the
 * credential request for. The built app's default value is not in the decompiled code.
 */
data class GoogleSsoSettings(
    val idClient: String = ""
)
