/*
 * Carries a native result and a captcha service list, either of which may be null, along with the
 * sign-up session.
 */
package unnamed

import com.dorrarex.platform.components.myk.core.data.SignUpSessionImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

internal class CaptchaServicesResult(val result: ResultNative, val captchaServices: List<*>?, source: SignUpSessionImpl?) : AppUtils3() {
    /**
     * Exposes the passed SignUpSessionImpl only through the SignUpSession type.
     */
    val source: SignUpSession? = source
}
