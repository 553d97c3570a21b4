/*
 * Indexes CA certificates by subject name and finds the CA that signed a given certificate.
 * validate takes the candidates whose subject equals the certificate's issuer and returns the
 * first whose public key verifies the signature. It returns null when there are no candidates or
 * none verifies.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateIssuerIndex(vararg caCerts: X509Certificate) : CertificateChecker {

    val certificatesByIssuer: Map<X500Principal, Set<X509Certificate>> = mutableMapOf<X500Principal, MutableSet<X509Certificate>>().apply {
        for (caCert in caCerts) {
            val subjectX500Principal = caCert.subjectX500Principal
            this.getOrPut(subjectX500Principal) { mutableSetOf() }.add(caCert)
        }
    }

    override fun validate(cert: X509Certificate): X509Certificate? =
        certificatesByIssuer[cert.issuerX500Principal]?.firstNotNullOfOrNull { issuerCert ->
            try {
                cert.verify(issuerCert.publicKey)
                issuerCert
            } catch (e: Exception) {
                null
            }
        }

    override fun equals(other: Any?) = other === this || other is CertificateIssuerIndex && other.certificatesByIssuer == certificatesByIssuer

    override fun hashCode() = certificatesByIssuer.hashCode()
}
