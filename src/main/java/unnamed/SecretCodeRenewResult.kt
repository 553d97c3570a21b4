package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/** A secret-code renewal's result; [options] is null when it failed. */
class SecretCodeRenewResult(
    val code: ResultNative,
    val options: SecretCodeOptions2?
)
