/*
 * Turns the callback-based native token wrapper into suspend calls: each request registers a
 * DisTokenCallback on the wrapper's listeners and detaches it if the coroutine is cancelled. It
 * then starts the native call, and that callback resumes the coroutine. Invalidation first fetches
 * the current token and invalidates natively only when that fetch returns a success.
 */
package com.dorrarex.platform.components.myk.core.data

import com.dorrarex.platform.wrappers.myk.core.distoken.MykDisTokenWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import unnamed.DisTokenOutcome
import unnamed.DisTokenCallback
import unnamed.DisTokenSuccess
import unnamed.DisTokenError
import unnamed.Logger
import unnamed.DisTokenRepository

internal class MykDisTokenRepositoryImpl(
    val native: MykDisTokenWrapper,
) : DisTokenRepository {
    override suspend fun getDisToken(): Result<DisTokenOutcome> = runCatching {
        awaitDisToken()
    }.onFailure {
        // Cancellation is rethrown instead of being kept as a failed Result, so the caller's
        // coroutine still stops.
        if (it is CancellationException) {
            throw it
        }
    }.also {
        Logger.debug("getDisToken result: $it")
    }

    suspend fun invalidateDisToken() = getDisToken().map {
        when (it) {
            is DisTokenError -> it
            is DisTokenSuccess -> suspendCancellableCoroutine<DisTokenOutcome> { continuation ->
                val listener = DisTokenCallback(this, continuation, 1)
                // The listener is added before the native call so that a callback fired during
                // that call is not missed.
                native.listeners.add(listener)
                continuation.invokeOnCancellation { native.listeners.remove(listener) }
                native.invalidateDisToken(it.token)
            }
        }
    }.also {
        Logger.debug("invalidateDisToken result: $it")
    }

    private suspend fun awaitDisToken(): DisTokenOutcome = suspendCancellableCoroutine { continuation ->
        val listener = DisTokenCallback(this, continuation, 0)
        native.listeners.add(listener)
        continuation.invokeOnCancellation { native.listeners.remove(listener) }
        native.requestCurrentDisToken()
    }

    internal companion object {
        private val TAG = MykDisTokenRepositoryImpl::class.simpleName
    }
}
