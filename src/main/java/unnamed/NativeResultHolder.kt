package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * Wrapper for native to return object and result simultaneously
 */
class NativeResultHolder(
    val result: ResultNative,
    val label: String? = null,
    val items: ArrayList<*>? = null,
    val details: SecretCodeOptions2? = null,
    val keys: Array<String>? = null
)
