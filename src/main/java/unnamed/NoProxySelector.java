/*
 * ProxySelector that sends every connection directly: select returns the list the
 * kotlin.collections helper builds from Proxy.NO_PROXY for any non-null URI, throws
 * IllegalArgumentException on null, and connectFailed ignores failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri != null) {
            return kotlin.collections.u96e3u7d93u672cu7fa9.יִ(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
