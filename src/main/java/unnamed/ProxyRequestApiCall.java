/*
 * Auth proxy API call that passes AuthProxy.API and the GoogleApiClient to the aq6 superclass and
 * keeps the ProxyRequest to send.
 */
package unnamed;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ProxyRequestApiCall extends aq6 {
    public final ProxyRequest request;

    public ProxyRequestApiCall(GoogleApiClient googleApiClient, ProxyRequest proxyRequest) {
        super(AuthProxy.API, googleApiClient);
        this.request = proxyRequest;
    }
}
