package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Platform that uses the JDK's built-in ALPN support on [SSLSocket].
 */
class TlsPlatform : Platform() {

    /**
     * Sets the ALPN protocols on [sslSocket], leaving out HTTP/1.0.
     */
    override fun configureTlsProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        val sslParameters = sslSocket.sslParameters

        // HTTP/1.0 has no ALPN identifier, so it is dropped: [HTTP_1_0, HTTP_1_1, H2] becomes
        // ["http/1.1", "h2"].
        val protocolNames = protocols.filterNot { protocol ->
            protocol === Protocol.HTTP_1_0
        }.map { protocol -> protocol.toString() }.toTypedArray<String>()

        sslParameters.applicationProtocols = protocolNames
        // sslParameters returns a copy, so the protocols only apply once it is assigned back.
        sslSocket.sslParameters = sslParameters
    }

    /**
     * Returns the negotiated protocol or null if no protocol was negotiated.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val applicationProtocol = sslSocket.applicationProtocol
            // An empty string means no protocol was chosen during the handshake, so it is reported
            // as null too.
            if (applicationProtocol == null || applicationProtocol == "") return null
            applicationProtocol
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        /** Returns true if the current JVM supports ALPN. */
        @JvmField
        val supportsAlpn: Boolean = run {
            val specVersion = System.getProperty("java.specification.version")
            // A Java 8 value like "1.8" is not an integer, so it yields null and falls through to
            // the probe.
            val javaVersion = specVersion?.toIntOrNull()

            if (javaVersion != null) {
                javaVersion >= 9
            } else {
                // Version unknown: probe for the ALPN accessor instead
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
            }
        }
    }
}
