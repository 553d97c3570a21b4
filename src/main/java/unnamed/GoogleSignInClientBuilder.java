/*
 * Factory for sign-in API clients. It receives options as an untyped Object and casts them to
 * GoogleSignInOptions, both to build the client and to report the scopes that client implies.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // Options of any other type fail here with ClassCastException before any client is
        // created.
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
        return new zbe(context, looper, clientSettings, signInOptions, callbacks, failedListener);
    }

    @Override
    public final List getImpliedScopes(Object options) {
        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
        // Null options imply no scopes, so an empty list is returned instead of failing.
        if (signInOptions == null) {
            return Collections.emptyList();
        }
        return signInOptions.getScopes();
    }
}
