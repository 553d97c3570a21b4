package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Wrapper for native to return object and result simultaneously
 */
class NativeResultHolder(
    val result: ResultNative,
    val token: String? = null,
    val details: ArrayList<CaptchaServiceInternalNative>? = null,
    val secretCodeOptions: SecretCodeOptions2? = null,
    val keys: Array<String>? = null
)
