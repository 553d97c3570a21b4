package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** A native result with the captcha picture and kinds that came with it. */
open class BaseResult(val result: ResultNative, val captchaBytes: ByteArray?, val captchaServices: List<CaptchaServiceInternalNative>?)
