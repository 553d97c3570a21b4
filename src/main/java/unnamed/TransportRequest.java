package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import java.net.URL;

/**
 * Value holder: url is the target, batchedLogRequest holds the BatchedLogRequest and request
 * holds the string.
 */
public final class TransportRequest {
    public final BatchedLogRequest batchedLogRequest;
    public final String request;
    public final URL url;

    public TransportRequest(URL url2, BatchedLogRequest batchedLogRequest, String str) {
        this.url = url2;
        this.batchedLogRequest = batchedLogRequest;
        this.request = str;
    }
}
