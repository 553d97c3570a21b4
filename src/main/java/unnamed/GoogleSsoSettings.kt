package unnamed

/**
 * Google sign-in settings: idClient is the server (web) client id GoogleLoginLauncherImpl asks the
 * credential request for (which refuses an empty one). The built app's value is not in the
 * decompiled code; like WebSsoSettings.clientId, it is a placeholder.
 */
data class GoogleSsoSettings(
    val idClient: String = "CLIENT_ID_PLACEHOLDER"
)
