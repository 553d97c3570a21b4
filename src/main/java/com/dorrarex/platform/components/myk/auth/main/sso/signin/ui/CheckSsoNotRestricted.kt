package com.dorrarex.platform.components.myk.auth.main.sso.signin.ui

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import unnamed.GeneralError
import unnamed.SsoProviderRestricted
import unnamed.SuccessResult
import unnamed.UrlResultIdle

/**
 * Requests the restriction URL for the given SSO provider and opens it in the browser when one is returned
 */
internal suspend fun MykSsoSignInExecutor.checkSsoNotRestricted(providerId: ProviderType) {
    // providerId must be ProviderType.AccountPortal; any other type throws ClassCastException
    // before the request is made.
    val result = mykUrlInteractor.requestUrl(
        SsoProviderRestricted(
            providerName = (providerId as ProviderType.AccountPortal).providerName
        )
    )
    // A failed request, an idle result and a GeneralError all open nothing and show no error.
    result.onSuccess { res ->
        when (res) {
            is UrlResultIdle -> { }
            is GeneralError -> { }
            is SuccessResult -> browserInteractor.openUrl(res.url)
        }
    }
}
