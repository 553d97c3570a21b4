/*
 * Builds the real AlpnProvider from the factory on the first matching socket and forwards socket
 * configuration and protocol queries to it. Until a provider exists, configureSocket does nothing
 * and getSelectedProtocol returns null.
 */
package unnamed

import javax.net.ssl.SSLSocket

class DelegatingSslSocketAdapter(
    val socketAdapterFactory: SocketAdapterFactory
) : AlpnProvider {

    var delegate: AlpnProvider? = null

    override val isSupported: Boolean get() = true

    /**
     * Synchronized so the delegate is built only once; after that it is returned for every socket
     * without checking the match again.
     */
    @Synchronized
    fun resolveDelegate(sslSocket: SSLSocket): AlpnProvider? {
        if ((delegate == null) && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }

        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        resolveDelegate(sslSocket)?.configureSocket(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = resolveDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
}
