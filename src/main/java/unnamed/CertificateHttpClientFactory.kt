/*
 * Builds an HttpClientImpl whose native client gets a certificate list assembled from the
 * requested collection types. createClient reads every dependency from the given DiHolder, fetches
 * certificates from its certificatesProvider, passes them to the native client factory, and wraps
 * the result with the timeouts and dispatchers provider.
 */
package unnamed

import com.dorrarex.platform.components.common.network.PlatformHttpClientFactory.CertificateCollectionType
import com.dorrarex.platform.components.common.network.httpclient.HttpClientImpl
import com.dorrarex.platform.wrappers.instrumental.network.httpclient.NativeHttpClient
import java.security.cert.X509Certificate

internal object CertificateHttpClientFactory {
    fun createClient(
        factory: DiHolder,
        connectTimeout: Long = DiHolder.DEFAULTS.connectTimeout,
        readTimeout: Long = DiHolder.DEFAULTS.readTimeout,
        certificateCollectionTypes: Set<CertificateCollectionType> = DiHolder.DEFAULTS.certificateCollectionTypes
    ): HttpClientImpl {
        // The DiHolder passed in must also implement HttpClientDependencies, or this cast throws
        // ClassCastException.
        val dependencies = factory as HttpClientDependencies
        // An empty set of collection types passes no certificate list to the native client
        val certificates: ArrayList<X509Certificate>? =
            if (certificateCollectionTypes.isNotEmpty()) {
                val sources = dependencies.certificatesProvider
                val list = ArrayList<X509Certificate>()
                // Certificates are appended in the set's iteration order, and duplicates across
                // system and pinned sources are kept.
                for (type in certificateCollectionTypes) {
                    list.addAll(
                        when (type) {
                            CertificateCollectionType.System -> sources.systemCertificates
                            // Only the map's values are used, and its keys are dropped.
                            CertificateCollectionType.Pinned -> sources.pinnedCertificates.values.toList()
                        }
                    )
                }
                list
            } else
                null
        return HttpClientImpl(dependencies.nativeHttpClientFactory.createClient(certificates), connectTimeout, readTimeout, dependencies.dispatchersProvider)
    }
}
