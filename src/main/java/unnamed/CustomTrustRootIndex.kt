/*
 * Finds the trust anchor that issued a certificate by reflectively calling a supplied method on an
 * X509TrustManager, then returns that anchor's certificate.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : CertificateChecker {
    override fun validate(cert: X509Certificate): X509Certificate? {
        try {
            return (findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor)
                .getTrustedCert()
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown by the invoked method becomes null, meaning no issuing anchor
            // was found.
            return null
        }
    }
}
