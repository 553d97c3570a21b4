/*
 * Runs a provider-specific UIS token request in the background and reports the outcome through two
 * abstract callbacks that subclasses implement. fetchUisToken launches a coroutine on the supplied
 * scope and asks the token storage for a token for the fixed provider and the given credentials. A
 * success result goes to onToken and an error result to onError. Thrown exceptions are mapped to
 * error types, except coroutine cancellation, which is rethrown.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl

import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import unnamed.Credentials
import unnamed.CoroutineScope2
import unnamed.ErrorResult3
import unnamed.Logger
import unnamed.SuccessResult4
import unnamed.TokenStorage
import unnamed.UisError
import unnamed.UisSamlToken

internal abstract class BaseNativeLoginInteractor(
    protected val coroutineScope: CoroutineScope2,
    protected val provider: ProviderType.ActiveScheme,
    protected val uisRemoteService: TokenStorage,
) {
    /**
     * Receives the error, the credentials the failed request used, and the exception if one was
     * thrown. throwable is null when the service returned an error result.
     */
    abstract fun onError(error: UisError, onFail: Credentials, throwable: Throwable?)

    abstract fun onToken(token: UisSamlToken)

    fun fetchUisToken(identityProviderInfo: Credentials) {
        Logger.debug("fetchUisToken()")

        coroutineScope.launch {
            try {
                val result = uisRemoteService.getUisToken(provider, identityProviderInfo)

                when (result) {
                    is SuccessResult4 -> {
                        Logger.debug("fetchUisToken() finished successfully")

                        onToken(result.token)
                    }

                    is ErrorResult3 -> {
                        Logger.debug("fetchUisToken() finished with error $result")

                        onError(result.error, identityProviderInfo, null)
                    }
                }
            } catch (e: IOException) {
                Logger.error("UIS error request IO exception: $e")
                onError(
                    error = UisError(
                        errorType = UisErrorType.IoError,
                        errorCode = null
                    ),
                    onFail = identityProviderInfo,
                    throwable = e
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine, instead of the
                // Throwable catch below reporting it as Unknown.
                throw e
            } catch (e: Throwable) {
                Logger.error("UIS error request exception: $e")
                onError(
                    error = UisError(
                        errorType = UisErrorType.Unknown,
                        errorCode = null
                    ),
                    onFail = identityProviderInfo,
                    throwable = e
                )
            }
        }
    }
}
