/*
 * Sign-up result that hands the native result, signed binding and captcha services to BaseResult
 * and keeps the session itself. Every argument but the result defaults to empty or null.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.session.SignUpSessionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

class SignUpResult : BaseResult {
    val session: SignUpSessionNative?

    constructor(result: ResultNative, captchaServices: List<CaptchaServiceInternalNative>? = emptyList(), signedBinding : ByteArray? = null, session: SignUpSessionNative? = null) : super(result, signedBinding, captchaServices) {
        this.session = session
    }
}
