package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

/**
 * Value holder: url is the target, name holds the BatchedLogRequest and request holds the string.
 */
public final class TransportRequest {
    public final BatchedLogRequest name;
    public final String request;
    public final URL url;

    public TransportRequest(URL url2, BatchedLogRequest batchedLogRequest, String str) {
        this.url = url2;
        this.name = batchedLogRequest;
        this.request = str;
    }
}
