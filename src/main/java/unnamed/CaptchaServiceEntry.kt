package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceTypeNative

/** A captcha kind with its text, as a session reports it when it has none to offer. */
data class CaptchaServiceEntry(val captchaServiceType: CaptchaServiceTypeNative, val text: String?)
