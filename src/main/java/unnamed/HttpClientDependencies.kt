/*
 * Bundles network configuration, certificates, native client factory and dispatchers into one
 * DiHolder.
 */
package unnamed

internal class HttpClientDependencies(
    val configuration: CommonNetworkConfiguration,
    val certificatesProvider: CertificatesProvider,
    val nativeHttpClientFactory: SourceHolder4,
    val dispatchersProvider: DispatchersProvider
) : DiHolder
