/*
 * Adapts TLS handling to Android. On construction it builds a list of socket adapters and keeps
 * only those that report support. Per-socket TLS extension setup and protocol lookup go to the
 * first adapter that matches the socket. Cleartext checks go to NetworkSecurityPolicy. Certificate
 * chain cleaning uses X509TrustManagerExtensions when it accepts the trust manager, and falls back
 * to the base class's cleaner otherwise.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy

import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : TlsPlatform() {
    // Supported socket adapters, in the order they are tried
    @JvmField
    val adapters: ArrayList<AlpnProvider> = arrayOf<AlpnProvider?>(
        if (DialogUtils.isSupportedRuntime() && Build.VERSION.SDK_INT >= 29) Api29AlpnProvider() else null,
        DelegatingSslSocketAdapter(PlatformAlpnSupport.factory),
        DelegatingSslSocketAdapter(ConscryptSupport.factory),
        DelegatingSslSocketAdapter(BouncyCastleAlpnSupport.factory)
    ).filterNotNull().filterTo(ArrayList()) { it.isSupported() }

    /**
     * When no adapter matches the socket, nothing is configured and Unit is returned.
     */
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) =
        adapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols) ?: Unit

    /**
     * Returns null when no adapter matches the socket.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        adapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)

    override fun isCleartextTrafficPermitted2(hostname: String) =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    override fun createCertificateChainCleaner(trustManager: X509TrustManager): MiscUtils {
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return extensions?.let { ExtensionsChainCleaner(trustManager, it) }
            ?: super.createCertificateChainCleaner(trustManager)
    }

    companion object {
        @JvmField
        val isApi29OrAbove = DialogUtils.isSupportedRuntime() && Build.VERSION.SDK_INT >= 29
    }
}
