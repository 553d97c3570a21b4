/*
 * Holds what a web sign-on flow reads: the client id, redirect, scope, app version, a 24-hour
 * interval between provider requests, a feature flag, the flow type and an optional country
 * supplier. Equality, hash and the text form are written by hand over the same fields.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.web.api.AuthFlowType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The UIS addresses (its sign-in pages, the token exchange and the providers request) are at the
 * base that the setting "uis.server" (a system property) names when they are used, by default the
 * sign-in stand-in on this machine.
 */
class WebSsoSettings(val authFlowType: AuthFlowType, val country: (() -> String)?) {
    val clientId = "CLIENT_ID_PLACEHOLDER"
    val redirectUrl = "app://vendor_auth"
    /**
     * Both base URLs are getters, so the system property is read at each access, not once at
     * construction. They share a key and a default, so they match unless the property changes
     * between reads.
     */
    val uisBaseAuthUrl: String get() = System.getProperty("uis.server", "http://127.0.0.1:8082/")
    val internalUisBaseAuthUrl: String get() = System.getProperty("uis.server", "http://127.0.0.1:8082/")
    val clientScope = "openid profile email"
    val appVersion = "9.2.117.28"
    val providersRequestInterval = 24.toDuration(DurationUnit.HOURS)
    val weChatProviderAvailableFeatureFlag: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSsoSettings) return false

        // The constant fields and both URLs match between any two instances read at the same
        // moment, so equality in practice comes down to authFlowType and country. Country is
        // compared by the function object's equals, not by the text it returns.
        return clientId == other.clientId &&
                redirectUrl == other.redirectUrl &&
                authFlowType == other.authFlowType &&
                uisBaseAuthUrl == other.uisBaseAuthUrl &&
                internalUisBaseAuthUrl == other.internalUisBaseAuthUrl &&
                clientScope == other.clientScope &&
                appVersion == other.appVersion &&
                providersRequestInterval == other.providersRequestInterval &&
                weChatProviderAvailableFeatureFlag == other.weChatProviderAvailableFeatureFlag &&
                country == other.country
    }

    /**
     * The URL getters run again at each call, so the hash follows the property's current value.
     */
    override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + authFlowType.hashCode()
        result = 31 * result + uisBaseAuthUrl.hashCode()
        result = 31 * result + internalUisBaseAuthUrl.hashCode()
        result = 31 * result + clientScope.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + providersRequestInterval.hashCode()
        // preselectedProviders is always null and adds nothing
        result = 31 * result
        result = 31 * result + weChatProviderAvailableFeatureFlag.hashCode()
        // A null country adds 0.
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebSsoSettings(clientId=$clientId, redirectUrl=$redirectUrl, authFlowType=$authFlowType, uisBaseAuthUrl=$uisBaseAuthUrl, internalUisBaseAuthUrl=$internalUisBaseAuthUrl, clientScope=$clientScope, appVersion=$appVersion, providersRequestInterval=$providersRequestInterval, preselectedProviders=null, weChatProviderAvailableFeatureFlag=$weChatProviderAvailableFeatureFlag, country=$country)"
    }
}
