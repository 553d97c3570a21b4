package com.dorrarex.platform.components.myk.auth.main.captcha.ui

import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BrowserInteractor
import unnamed.CaptchaConfirmResult
import unnamed.CaptchaIntent
import unnamed.CaptchaInteractor
import unnamed.ConfirmCaptchaIntent
import unnamed.ConfirmCaptchaRequest
import unnamed.ErrorDialogIntent
import unnamed.LastCaptchaRequest
import unnamed.MykUrlInteractor
import unnamed.MykUrlSuccess
import unnamed.RenewCaptchaIntent
import unnamed.RenewCaptchaRequest
import unnamed.UrlRequestEmpty

internal class CaptchaExecutor(
    private val scope: CoroutineScope,
    private val urlInteractor: MykUrlInteractor,
    private val browserInteractor: BrowserInteractor,
    private val captchaInteractor: CaptchaInteractor
) {
    // The last captcha request, repeated when the user chooses "try again"
    private var currentState: LastCaptchaRequest = RenewCaptchaRequest

    /**
     * Each intent runs in its own coroutine, so a new intent does not wait for an earlier one.
     */
    fun executeIntent(intent: CaptchaIntent) {
        when (intent) {
            is RenewCaptchaIntent -> scope.launch { renewCaptcha() }
            is ConfirmCaptchaIntent -> scope.launch { onConfirmCaptcha(intent.captcha) }
            is ErrorDialogIntent -> scope.launch {
                when (intent.action) {
                    // Repeats the request recorded last; a confirm is retried with the same
                    // captcha text.
                    ErrorDialogAction.TryAgain -> when (val state = currentState) {
                        is ConfirmCaptchaRequest -> onConfirmCaptcha(state.captcha)
                        RenewCaptchaRequest -> renewCaptcha()
                    }
                    // Close and OpenSignIn need no work here.
                    ErrorDialogAction.Close -> Unit
                    ErrorDialogAction.OpenSignIn -> Unit
                }
            }
        }
    }

    fun openLitePortal() {
        scope.launch {
            // A failed request or a non-success result opens nothing.
            urlInteractor.requestUrl(UrlRequestEmpty).onSuccess { portalUrlResult ->
                if (portalUrlResult is MykUrlSuccess) {
                    browserInteractor.openUrl(portalUrlResult.url)
                }
            }
        }
    }

    private suspend fun onConfirmCaptcha(captcha: String) {
        // Recorded before the call, so a retry after this attempt fails repeats this captcha.
        currentState = ConfirmCaptchaRequest(captcha)
        proceedCaptchaResult(captchaInteractor.confirmCaptcha(captcha))
    }

    private suspend fun proceedCaptchaResult(result: CaptchaConfirmResult) {
        captchaInteractor.applyResult(result)
    }

    private suspend fun renewCaptcha() {
        // Switching back makes a later retry renew instead of re-sending an old captcha.
        currentState = RenewCaptchaRequest
        captchaInteractor.renewCaptcha()
    }
}
