package unnamed

import com.dorrarex.platform.components.common.network.models.CertificateType
import java.security.cert.X509Certificate

/** The certificates a platform HTTP client may trust: the system's, and the pinned roots. */
interface CertificatesProvider {
    val systemCertificates: List<X509Certificate>
    val pinnedCertificates: Map<CertificateType, X509Certificate>
}
