/*
 * Bundles a native result, an optional list of native captcha services and an optional session.
 * The session is taken as the implementation but exposed only as SignInSession.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative
import com.dorrarex.platform.components.myk.core.data.SignInSessionImpl

internal class SignInOutcome(
    val result: ResultNative,
    val captchaServices: List<CaptchaServiceInternalNative>?,
    source: SignInSessionImpl?
) : AppUtils3() {
    val source: SignInSession? = source
}
