/*
 * Holds the SSO login type; Native is used when none is given.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.yandex.api.YandexLoginType

data class YandexSsoSettings(
    val loginType: YandexLoginType = YandexLoginType.Native
)
