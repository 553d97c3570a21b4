package unnamed

import unnamed.MykConnectionStatus as ConnectionStatus

import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * connectionStatus may be null; result is never null.
 */
public data class AuthStatus(public val connectionStatus: ConnectionStatus?, public val result: ResultNative)
