package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.session.SignInSessionNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** A created sign-in session (null on failure), with the captcha kinds and picture it starts with. */
data class SignInSessionResult(
    val result: ResultNative,
    val captchaServices: List<CaptchaServiceInternalNative>?,
    val captchaBytes: ByteArray?,
    val session: SignInSessionNative?,
)
