/*
 * Abstract API call base whose only constructor hands the Api and GoogleApiClient unchanged to
 * BaseImplementation.ApiMethodImpl; it adds no behaviour.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class AbstractSignInCall extends BaseImplementation.ApiMethodImpl {
    public AbstractSignInCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }

}
