/*
 * Carries a Yandex error type and an optional cause as a YandexState.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.sso.yandex.api.YandexErrorType

internal data class YandexError(
    val errorType: YandexErrorType,
    val throwable: Throwable?,
) : YandexState
