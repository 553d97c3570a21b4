package unnamed

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * connectionStatus may be null; lowLevelResult is never null.
 */
public data class AuthStatus(public val connectionStatus: ConnectionStatus?, public val lowLevelResult: ResultNative)
