/*
 * Builds a fresh in-memory trust store for each connection from the provider's pinned
 * certificates, and can add the device CA store's entries to it. It then installs a TLS socket
 * factory that trusts only what that store holds.
 */
package com.dorrarex.platform.components.common.network

import unnamed.CaCertStore
import unnamed.AliasFormat
import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

internal class ApplySafeSettingsAction(
    private val provider: HttpClientProviderImpl,
    private val withSystemCerts: Boolean
) : (HttpsURLConnection) -> Unit {
    override fun invoke(connection: HttpsURLConnection) {
        val source = provider.caCertSource as CaCertStore
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty store. Without this call, setCertificateEntry throws
        // because the store is not initialized.
        keyStore.load(null)
        // The casts throw ClassCastException if the source, provider, map or values have other
        // types. Map keys are dropped, so the aliases come only from each value's position in the
        // list.
        val certificates =
            ((source.certificateProvider as PinnedCertificateProvider).certificateMap.value as Map<*, *>)
                .values.toList()
        val size = certificates.size
        for (i in 0 until size) {
            keyStore.setCertificateEntry(AliasFormat.format("ca", i), certificates[i] as Certificate)
        }
        if (withSystemCerts) {
            // System certificates are optional; any failure while reading them is ignored.
            try {
                val systemKeyStore = KeyStore.getInstance("AndroidCAStore")
                systemKeyStore.load(null)
                val aliases = systemKeyStore.aliases()
                while (aliases.hasMoreElements()) {
                    val alias = aliases.nextElement()
                    if (systemKeyStore.isCertificateEntry(alias)) {
                        // If a system alias ever equals a pinned alias, setCertificateEntry
                        // replaces the pinned entry. If reading fails partway, the entries already
                        // copied stay in the store.
                        keyStore.setCertificateEntry(alias, systemKeyStore.getCertificate(alias))
                    }
                }
            } catch (e: Throwable) {
            }
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val sslContext = SSLContext.getInstance("TLS")
        // No key managers are given, so no client certificate is offered; a null random falls back
        // to the default source.
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        val sslSocketFactory = sslContext.socketFactory

        connection.sslSocketFactory = sslSocketFactory
    }
}
