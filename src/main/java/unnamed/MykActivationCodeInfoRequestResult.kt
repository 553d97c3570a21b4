package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykActivationCodeInfoNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** What the native activation code info request answered (the licence wrapper logs it), as MykLicenseIdRequestResultNative is for the licence id request. */
data class MykActivationCodeInfoRequestResult(
    val result: ResultNative,
    val activationCodeInfo: MykActivationCodeInfoNative?
)
