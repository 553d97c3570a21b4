/*
 * Implements a no-argument function type, so an instance can be passed directly wherever a () ->
 * Unit callback such as onDismissRequest is expected.
 */
package com.dravarix.sdk

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import unnamed.ChallengeVerifier

/**
 * Marks the challenge as dismissed, reports [HCaptchaError.CHALLENGE_CLOSED] and releases the web view.
 */
internal class HCaptchaComposeDismissRequest(
    private val verifier: ChallengeVerifier,
    private val helper: MutableState<u141f?>,
    private val dismissed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dismissed.value = true
        verifier.onError(HCaptchaException(HCaptchaError.CHALLENGE_CLOSED))
        // Nothing is released when helper or its `ᐟ` is null; otherwise both interfaces are
        // removed and it is detached before destroy.
        helper.value?.`ᐟ`?.let {
            it.removeJavascriptInterface("JSInterface")
            it.removeJavascriptInterface("JSDI")
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
    }
}
