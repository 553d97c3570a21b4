/*
 * Turns a Google API client connection failure into a completed pending result, so anything
 * waiting on that result is released.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
  public final StatusPendingResult pendingResult;

  public ConnectionFailureListener(final StatusPendingResult result) {
    this.pendingResult = result;
  }

  @Override
  public final void onConnectionFailed(final ConnectionResult result) {
    // A fixed status code is set whatever the ConnectionResult holds; the failure details in the
    // argument are not passed on.
    final Status status = new Status(8);
    this.pendingResult.setResult(status);
  }
}
