/*
 * Immutable record of a URL with an int code and a long timestamp, each fixed at construction.
 */
package unnamed;

import java.net.URL;

public final class ResourceRequest {
    public final int code;
    public final URL url;
    public final long timestamp;

    public ResourceRequest(int code, URL url, long timestamp) {
        this.code = code;
        this.url = url;
        this.timestamp = timestamp;
    }
}
