package unnamed

import com.dorrarex.platform.components.common.network.PlatformHttpClientFactory.CertificateCollectionType

/** The timeouts (ms) and trusted certificates of a platform HTTP client made with no others given. */
class DiDefaults(
    val connectTimeout: Long,
    val readTimeout: Long,
    val certificateCollectionTypes: Set<CertificateCollectionType>
) {
    companion object {
        @JvmField
        val DEFAULTS = DiDefaults(30_000L, 30_000L, setOf(CertificateCollectionType.System))
    }
}
