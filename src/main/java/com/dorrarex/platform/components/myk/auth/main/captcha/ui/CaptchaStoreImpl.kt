/*
 * Loads the first captcha for the store's bootstrapper, either reusing one already held by the
 * wizard state holder or asking the connection interactor to check. Results reach the store only
 * as dispatched messages: a captcha image, or an error together with the throwable that caused it.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.ui

import java.io.IOException
import unnamed.BootstrapperScope
import unnamed.CaptchaCodeError
import unnamed.CaptchaFailure
import unnamed.CaptchaLoadingState
import unnamed.CaptchaSuccess
import unnamed.MykConnectionInteractor
import unnamed.MykWizardStateHolder
import unnamed.NetworkCaptchaError
import unnamed.SetCaptchaAction
import unnamed.SetCaptchaErrorAction

internal suspend fun loadCaptcha(
    mykWizardStateHolder: MykWizardStateHolder,
    bootstrapperScope: BootstrapperScope,
    mykConnectionInteractor: MykConnectionInteractor
) {
    // A captcha already held by the wizard is reused instead of loading a new one
    mykWizardStateHolder.captchaBitmap?.let { captchaBitmap ->
        bootstrapperScope.dispatch(SetCaptchaAction(captchaBitmap))
        // Returning here skips the loading flags, so no loading state is dispatched for a reused
        // captcha.
        return
    }
    bootstrapperScope.dispatch(CaptchaLoadingState(true))
    mykConnectionInteractor.check()
        .onSuccess { captchaResult ->
            when (captchaResult) {
                is CaptchaFailure -> bootstrapperScope.dispatch(SetCaptchaErrorAction(captchaResult.error, null))
                is CaptchaSuccess -> bootstrapperScope.dispatch(SetCaptchaAction(captchaResult.bitmap))
            }
        }
        .onFailure {
            // An IOException becomes a network error, and any other throwable becomes a code error
            // with -1.
            val error = if (it is IOException) NetworkCaptchaError else CaptchaCodeError(-1)
            bootstrapperScope.dispatch(SetCaptchaErrorAction(error, it))
        }
    // Runs after either the success or the failure branch, so loading ends for both outcomes.
    bootstrapperScope.dispatch(CaptchaLoadingState(false))
}
