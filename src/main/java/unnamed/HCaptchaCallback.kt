/*
 * Turns captcha verifier callbacks into HCaptchaTokenResponse values sent to onResult. Errors and
 * the loaded event consult the helper in helperState. When a helper is present and its predicate
 * calls for a retry, or the dialog is hidden, the helper's view runs the page script
 * resetAndExecute instead of reporting. With no helper, errors are reported as is, and a
 * hidden-dialog load reports INTERNAL_ERROR.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dravarix.sdk.HCaptchaConfig
import com.dravarix.sdk.HCaptchaError
import com.dravarix.sdk.HCaptchaEvent
import com.dravarix.sdk.HCaptchaException
import com.dravarix.sdk.u141f

internal class HCaptchaCallback(private val config: HCaptchaConfig, private val onResult: (HCaptchaTokenResponse) -> Unit, private val helperState: MutableState<u141f?>) : CaptchaVerifierCallback {
    override fun onSuccess(generatedToken: String) = onResult(HCaptchaTokenResponse.TokenSuccess(generatedToken))

    override fun onError(exception: HCaptchaException) {
        val helper = helperState.value
        // A null helper counts as no retry, so the error goes straight to onResult as a failure.
        val needResetInvisible = helper?.run {
            `יִ`.retryPredicate.shouldRetry(`יִ`, exception)
        } ?: false
        if (helper != null && needResetInvisible) {
            helper.ᐟ.loadUrl("javascript:resetAndExecute();")
        } else
            onResult(HCaptchaTokenResponse.HCaptchaFailure(exception.hCaptchaError))
    }

    override fun onOpened() = onResult(HCaptchaTokenResponse.EventMessage(HCaptchaEvent.Opened))

    override fun onLoaded() {
        onResult(HCaptchaTokenResponse.EventMessage(HCaptchaEvent.Loaded))
        if (config.hideDialog) {
            helperState.value?.run {
                ᐟ.loadUrl("javascript:resetAndExecute();")
            } ?: run {
                onResult(HCaptchaTokenResponse.HCaptchaFailure(HCaptchaError.INTERNAL_ERROR))
            }
        }
    }
}
