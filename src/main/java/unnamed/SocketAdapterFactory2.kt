/*
 * Matches no socket, yet still creates a BouncyCastle ALPN adapter when asked for one.
 */
package unnamed

import javax.net.ssl.SSLSocket

class SocketAdapterFactory2 : SocketAdapterFactory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return false
    }

    override fun createAdapter(sslSocket: SSLSocket): AlpnProvider {
        return BouncyCastleAlpnSupport()
    }
}
