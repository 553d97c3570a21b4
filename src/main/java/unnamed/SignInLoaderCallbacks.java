/*
 * Loader callbacks for a sign-in hub activity. Creating a loader builds a zbc over all current
 * GoogleApiClient instances; when it finishes, the activity sets its result from its own state and
 * closes. The loaded value is never read, and a reset does nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity activity;

    public SignInLoaderCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final Loader onCreateLoader(int i, Bundle bundle) {
        return new zbc(this.activity, GoogleApiClient.getAllClients());
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Object obj) {
        SignInHubActivity signInHubActivity = this.activity;
        // setResult must run before finish so the caller receives the result; the code and data
        // both come from the activity itself.
        signInHubActivity.setResult(SignInHubActivity.zba(signInHubActivity), SignInHubActivity.zbb(signInHubActivity));
        signInHubActivity.finish();
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
    }
}
