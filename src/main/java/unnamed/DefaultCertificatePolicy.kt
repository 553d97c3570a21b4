package unnamed

/**
 * A name R8 gave several small classes at once; [kind] tells which one an instance is. The network
 * module builds kind 9 only, as its [CertificatePolicy]; nothing calls a member on it.
 */
class DefaultCertificatePolicy(@JvmField val kind: Int) : CertificatePolicy
