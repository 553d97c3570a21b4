package com.dorrarex.platform.components.myk.auth.activation.common.domain

import android.net.http.SslError
import android.webkit.SslErrorHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.CertificateHttpClientFactory
import unnamed.DiHolder
import unnamed.DispatchersProvider
import unnamed.Logger
import kotlin.time.Duration.Companion.seconds

internal class WebViewErrorHandler(
    platformHttpClientFactory: DiHolder,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Created on first use, so only an SSL_UNTRUSTED error ever builds the HTTP client.
     */
    private val httpClient by lazy { CertificateHttpClientFactory.createClient(platformHttpClientFactory) }

    /**
     * Checks for cancel or proceed when receiving a SSL error
     */
    suspend fun checkUntrustedSource(handler: SslErrorHandler, sslError: SslError) {
        Logger.debug("SSL error=$sslError")
        if (sslError.hasError(SslError.SSL_UNTRUSTED)) {
            // First untrusted and unknown connected. Try to request url.
            // If it is failed, the page can't be continued, only cancelled
            // If it is valid connection, proceed
            Logger.info("Checking cert...")
            // The request and the proceed or cancel call run on the main dispatcher.
            withContext(dispatchersProvider.main) {
                try {
                    withTimeout(TIMEOUT) {
                        httpClient.requestSuspend(sslError.url)
                    }

                    // Reached only when the request returned within TIMEOUT without throwing.
                    handler.proceed()
                    return@withContext
                } catch (ignored: Exception) {
                    // Any failure or timeout of the request cancels the page
                }
                // Reached after any exception, including the timeout's cancellation exception.
                handler.cancel()
            }
        } else {
            // Only SSL_UNTRUSTED is handled, all other errors cancel
            Logger.info("SSL error -> cancel (unhandled error)")
            handler.cancel()
        }
    }

    companion object {
        /**
         * Upper bound on the check request; when it expires, the page is cancelled.
         */
        private val TIMEOUT = 20.seconds
    }
}
