/*
 * Opens a GET connection to the given URL and wraps the already-connected HttpURLConnection; a
 * malformed URL or a failed connect surfaces as IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnector {
    public final HttpGetResponse openConnection(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpGetResponse(httpURLConnection);
    }
}
