package unnamed

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

/**
 * Ошибка UIS
 *
 * @property uisError ошибка авторизации в UIS
 * @property throwable ошибка
 */
data class WebUisError(
    val uisError: UisErrorType,
    val throwable: Throwable?,
    val providerType: ProviderType.AccountPortal,
) : WebState {
    /**
     * The printed name is UisError, not WebUisError, and all three fields are shown.
     */
    override fun toString(): String =
        "UisError(uisError=$uisError, throwable=$throwable, providerType=$providerType)"
}
