package com.dorrarex.auth.sso.base.impl

import com.dorrarex.auth.sso.api.UisErrorType
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.IdentityProviderInfo

internal abstract class BaseNativeLoginInteractor(
    private val scope: CoroutineScope
) {

    /**
     * Runs inside the scope's coroutine. An IOException thrown here is reported as IO_ERROR, and
     * any other throwable except cancellation as UNKNOWN.
     */
    protected abstract suspend fun requestUisToken(identityProviderInfo: IdentityProviderInfo)

    protected abstract fun onUisTokenError(errorType: UisErrorType, cause: Throwable)

    fun fetchUisToken(identityProviderInfo: IdentityProviderInfo) {
        scope.launch {
            try {
                // The IOException catch must stay before Throwable, or I/O failures would be
                // reported as UNKNOWN.
                requestUisToken(identityProviderInfo)
            } catch (e: IOException) {
                // Connectivity problems are reported as retryable I/O errors
                onUisTokenError(UisErrorType.IO_ERROR, e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onUisTokenError(UisErrorType.UNKNOWN, e)
            }
        }
    }
}
