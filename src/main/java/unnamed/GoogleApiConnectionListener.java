/*
 * Forwards connection callbacks to the zaaw it wraps. A successful connection hands a new
 * ClientStateCallback for that client to zaaw.zan(client).zad. A failure chooses between two zaaw
 * paths while holding the lock returned by zaaw.zap(client).
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class GoogleApiConnectionListener
      implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

   public GoogleApiConnectionListener(final zaaw client) {
      this.client = client;
   }

   @Override
   public final void onConnected(final Bundle connectionHint) {
      final zaaw client = this.client;
      // The settings are not used further; checkNotNull makes a null result throw
      // NullPointerException before the callback is registered.
      final ClientSettings settings = Preconditions.checkNotNull(zaaw.zal(client));
      Preconditions.checkNotNull(zaaw.zan(client)).zad(new ClientStateCallback(client));
   }

   @Override
   public final void onConnectionFailed(final ConnectionResult connectionResult) {
      final zaaw client = this.client;
      zaaw.zap(client).lock();
      // The finally block releases the lock even if either branch throws.
      try {
         if (zaaw.zay(client, connectionResult)) {
            zaaw.zaq(client);
            zaaw.zau(client);
         } else {
            zaaw.zas(client, connectionResult);
         }
      } finally {
         zaaw.zap(client).unlock();
      }
   }

   @Override
   public final void onConnectionSuspended(final int status) {

   }

   public final zaaw client;
}
