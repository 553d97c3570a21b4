/*
 * Sets an AcceptAllHostnameVerifier on each connection and installs a socket factory from an "SSL"
 * context whose only trust manager is an AcceptAllTrustManager. If the CA source is not a
 * CaCertStore, a ClassCastException is thrown before anything is set.
 */
package com.dorrarex.platform.components.common.network

import unnamed.AcceptAllHostnameVerifier
import unnamed.AcceptAllTrustManager
import unnamed.CaCertStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

internal class ApplyUnsafeSettingsAction(
    private val provider: HttpClientProviderImpl
) : (HttpsURLConnection) -> Unit {
    override fun invoke(connection: HttpsURLConnection) {
        provider.caCertSource as CaCertStore
        connection.hostnameVerifier = AcceptAllHostnameVerifier()
        provider.caCertSource as CaCertStore
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(AcceptAllTrustManager()), SecureRandom())
        connection.sslSocketFactory = sslContext.socketFactory
    }
}
