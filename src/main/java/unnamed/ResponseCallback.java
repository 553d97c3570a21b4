/*
 * Receives the URL, status, error, body bytes and headers of a finished request in a single call.
 */
package unnamed;

import java.util.Map;

public interface ResponseCallback {
   void onResponse(String url, int status, Throwable error, byte[] data, Map headers);
}
