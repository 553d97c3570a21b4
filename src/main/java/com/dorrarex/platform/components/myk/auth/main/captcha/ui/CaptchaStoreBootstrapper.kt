/*
 * Loads the captcha when the store starts and reports it through actions dispatched into the
 * bootstrapper scope. A bitmap already held by the wizard state holder is reused; otherwise a
 * renewCaptcha call is wrapped in loading actions, and its Result becomes either SetCaptcha or
 * RenewFailed.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.ui

import kotlinx.coroutines.launch
import unnamed.BootstrapperScope
import unnamed.CaptchaStore as CaptchaAction
import unnamed.CaptchaSuccess
import unnamed.ErrorResult
import unnamed.InvalidState2
import unnamed.MykConnectionInteractor
import unnamed.MykWizardStateHolder
import unnamed.NoErrorState
import java.io.IOException

internal class CaptchaStoreBootstrapper(
    private val wizardStateHolder: MykWizardStateHolder,
    private val connectionInteractor: MykConnectionInteractor
) : (BootstrapperScope) -> Unit {
    override fun invoke(scope: BootstrapperScope) {
        scope.launch {
            // a captcha already loaded by the wizard is shown without a new request
            val storedCaptcha = wizardStateHolder.bitmap
            if (storedCaptcha != null) {
                scope.dispatch(CaptchaAction.Action.SetCaptcha(storedCaptcha))
                // This ends only the launched coroutine, so the loading actions are never sent for
                // a reused bitmap.
                return@launch
            }
            scope.dispatch(CaptchaAction.Action.SetCaptchaLoading(true))
            val result = connectionInteractor.renewCaptcha()
            // Loading is cleared before the result is examined, so success and failure both leave
            // it false.
            scope.dispatch(CaptchaAction.Action.SetCaptchaLoading(false))
            // An IOException maps to NoErrorState and any other throwable to InvalidState2(-1),
            // with the throwable passed along; an ErrorResult passes null as the cause.
            result.fold(
                onSuccess = { captcha ->
                    when (captcha) {
                        is ErrorResult -> scope.dispatch(
                            CaptchaAction.Action.RenewFailed(captcha.errorType, null)
                        )
                        is CaptchaSuccess -> scope.dispatch(
                            CaptchaAction.Action.SetCaptcha(captcha.captcha)
                        )
                    }
                },
                onFailure = { e ->
                    scope.dispatch(
                        CaptchaAction.Action.RenewFailed(
                            if (e is IOException) NoErrorState else InvalidState2(-1),
                            e
                        )
                    )
                }
            )
        }
    }
}
