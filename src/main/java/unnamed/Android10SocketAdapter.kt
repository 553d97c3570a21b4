/*
 * Sets up ALPN on Android 10 and newer TLS sockets through the platform SSLSockets API.
 * setProtocols turns on session tickets and writes the protocol names into the socket's
 * parameters, and getSelectedProtocol reads back the protocol that was negotiated.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

class Android10AlpnAdapter : AlpnProvider {

    override fun isSupported(): Boolean = PlatformSupport.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(sslSocket)

    /**
     * A null or empty protocol both become null, so callers can treat either one as nothing
     * negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol.takeUnless { it.isNullOrEmpty() }

    override fun setProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<*>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols = PlatformSupport.protocolNames(protocols).toTypedArray()

            // The getter returns a copy of the parameters, so the change only takes effect once
            // the copy is assigned back here.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // A platform IllegalArgumentException is rethrown as an IOException.
            throw IOException("Android internal error", iae)
        }
    }
}
