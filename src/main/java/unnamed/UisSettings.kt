package unnamed

import kotlin.time.Duration

/**
 * requestTimeout has no default, so every caller must supply one. The UIS address is the base that
 * the setting "uis.server" (a system property) names when it is used, as WebSsoSettings' addresses,
 * by default the sign-in stand-in on this machine.
 */
internal data class UisSettings(
    val uisRealm: String = "https://ucp.vendor.example",
    val requestTimeout: Duration,
    val uisScope: String = "UserId,UserName,UserEmail",
) {
    val uisUrl: String get() = System.getProperty("uis.server", "http://127.0.0.1:8082/")
}
