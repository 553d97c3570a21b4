/*
 * Carries the outcome of a proxy API call: either a response with success status, or a given
 * status alone.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class ProxyResultImpl implements ProxyApi.ProxyResult {
    /**
     * Unlike status, this field is not final, so it can be set after construction.
     */
    public ProxyResponse response;

    /**
     * The {@link Status} of the API call.
     */
    public final Status status;

    public ProxyResultImpl(ProxyResponse proxyResponse) {
        this.response = proxyResponse;
        this.status = Status.RESULT_SUCCESS;
    }

    /**
     * On this path response stays null, so getResponse returns null.
     */
    public ProxyResultImpl(Status status) {
        this.status = status;
    }

    @Override
    public final ProxyResponse getResponse() {
        return this.response;
    }

    /**
     * The {@link Status} of the API call.
     */
    @Override
    public final Status getStatus() {
        return this.status;
    }
}
