/*
 * Sets up ALPN on SSL sockets through Conscrypt and acts only on sockets Conscrypt owns. Other
 * sockets are left untouched and report no selected protocol.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : AlpnProvider {
    override val isSupported: Boolean
        get() = ConscryptAvailability.available

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (!isConscrypt(sslSocket)) return null
        return Conscrypt.getApplicationProtocol(sslSocket)
    }

    override fun isConscrypt(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun setProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (!isConscrypt(sslSocket)) return

        // Session tickets are turned on together with ALPN, for Conscrypt sockets only.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        // Only the protocols kept by filterProtocols are offered, in list order.
        Conscrypt.setApplicationProtocols(sslSocket, protocols.filterProtocols().toTypedArray())
    }

    companion object
}
