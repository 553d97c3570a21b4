/*
 * Supplies the device's trusted CA certificates as a lazy sequence, read again from the Android
 * system key store each time it is invoked.
 */
package com.dorrarex.platform.components.common.network

import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class SystemCertificatesSupplier : () -> Sequence<Certificate> {
    override fun invoke(): Sequence<Certificate> {
        val cacerts = KeyStore.getInstance("AndroidCAStore")
        // The key store must be loaded, here with no parameters, before its aliases can be read.
        cacerts.load(null)
        // Keeps only certificate entries that are X.509 certificates, fetched one by one as the
        // sequence is iterated.
        return cacerts
            .aliases()
            .asSequence()
            .filter { cacerts.isCertificateEntry(it) }
            .map { cacerts.getCertificate(it) }
            .filter { it is X509Certificate }
            .filterNotNull()
    }
}
