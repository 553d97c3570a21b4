package unnamed

import android.content.Context
import com.dorrarex.platform.components.common.network.models.CertificateType
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The system's trusted roots, read once from the platform's default trust manager. The pinned
 * roots' certificates are not part of these sources, so none is pinned.
 */
class CertificatesProviderImpl(context: Context) : CertificatesProvider {
    override val systemCertificates: List<X509Certificate> by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.asList() }
    }

    override val pinnedCertificates: Map<CertificateType, X509Certificate> = emptyMap()
}
