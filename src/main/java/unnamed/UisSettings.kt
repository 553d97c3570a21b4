package unnamed

import kotlin.time.Duration

/**
 * requestTimeout has no default, so every caller must supply one.
 */
internal data class UisSettings(
    val uisUrl: String = "https://uis.vendor.example/",
    val uisRealm: String = "https://ucp.vendor.example",
    val requestTimeout: Duration,
    val uisScope: String = "UserId,UserName,UserEmail",
)
