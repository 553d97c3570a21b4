/*
 * Reads and sets ALPN protocols through the BouncyCastle JSSE socket type, and reports support
 * only when BouncyCastle is available.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleAlpnSupport : AlpnProvider {
    override val isSupported: Boolean get() = BouncyCastleAvailability.isAvailable

    /**
     * Always false, so the branch in configureProtocols is never taken.
     */
    override fun canConfigure(sslSocket: SSLSocket): Boolean {
        return false
    }

    /**
     * The socket must be a BCSSLSocket, or the cast throws; an empty negotiated protocol is
     * reported as null.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return (sslSocket as BCSSLSocket).applicationProtocol.let {
            if (it.isNullOrEmpty()) null else it
        }
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        peerName: String?,
        protocols: List<*>
    ) {
        if (canConfigure(sslSocket)) {
            (sslSocket as BCSSLSocket).apply {
                parameters = parameters.apply {
                    applicationProtocols = ProtocolNames.alpnProtocolNames(protocols).toTypedArray()
                }
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = BouncyCastleAlpnSupportCompanion()
    }
}
