package unnamed

/**
 * The certificate policy ComponentsCommonNetworkDiConnectionModule binds once per container (after
 * resolving the CertificatesProvider); no file retrieves it or calls a member on it.
 */
interface CertificatePolicy
