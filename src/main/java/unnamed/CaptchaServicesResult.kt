package unnamed

import com.dorrarex.platform.components.myk.core.data.SignUpSessionImpl
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

class CaptchaServicesResult(val resultCode: ResultNative, val captchaServices: List<*>, captchaSettings: SignUpSessionImpl) : AppUtils3() {
    /**
     * Keeps the SignUpSessionImpl argument, exposed through the SignUpSession type.
     */
    val captchaSettings: SignUpSession = captchaSettings
}
