/*
 * Pairs a native result with optional bytes, which may be null.
 */
package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

class NativeResult(
    val result: ResultNative,
    val bytes: ByteArray?
)
