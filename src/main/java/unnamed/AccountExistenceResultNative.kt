/*
 * Carries a native result with an optional existence status and an optional list of captcha
 * services, both null when omitted.
 */
package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.CaptchaServiceInternalNative
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountExistenceStatusNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

public data class AccountExistenceResultNative (
    val result: ResultNative,
    val status: MykAccountExistenceStatusNative? = null,
    val captchaServices: List<CaptchaServiceInternalNative>? = null
)
