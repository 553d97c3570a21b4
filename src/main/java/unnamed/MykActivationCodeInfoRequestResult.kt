package unnamed

import com.dorrarex.platform.wrappers.myk.core.models.MykActivationCodeInfoNative
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Pairs a native result with activation code info, which may be null.
 */
data class MykActivationCodeInfoRequestResultNative(


    val result: ResultNative,


    val ucpActivationCodeInfo: MykActivationCodeInfoNative?
)
