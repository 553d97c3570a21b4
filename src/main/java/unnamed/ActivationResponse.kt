package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * The licensing client's answer to an activation.
 */
data class ActivationResponse(val result: ResultNative)
