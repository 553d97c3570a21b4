/*
 * Client builder for a Google Play services API that ignores the options' content and builds a zzg
 * client from the context, looper, client settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzg;

public final class LocationClientBuilder2 extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
      // The cast makes any options object other than NoOptions fail with ClassCastException before
      // a client is built.
      Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions)options;
      return new zzg(context, looper, settings, callbacks, listener);
   }
}
