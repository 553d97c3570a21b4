/*
 * Contract for protocol negotiation on an SSLSocket: check support, offer protocols for a
 * hostname, then read the selected one.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnProvider {
    boolean isAvailableFor(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();
}
