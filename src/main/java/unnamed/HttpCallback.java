/*
 * Callback for an HTTP call that receives either the failure exception or the response.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {

    void onFailure(CloneableMarker call, IOException e);

    void onResponse(CloneableMarker call, HttpResponse response);
}
