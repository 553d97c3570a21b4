/*
 * Supplies Conscrypt socket adapters, and accepts a socket only when Conscrypt is available and
 * the socket itself is a Conscrypt socket.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapterFactory : SocketAdapterFactory {
  override fun isSupported(sslSocket: SSLSocket): Boolean =
      ConscryptAvailability.available && Conscrypt.isConscrypt(sslSocket)

  override fun newSocketAdapter(sslSocket: SSLSocket): AlpnProvider = ConscryptSocketAdapter()
}
