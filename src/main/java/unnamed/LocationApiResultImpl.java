/*
 * Base for location API calls bound to zzbi.zzb, where a failed result is the Status itself and an
 * untyped result is cast to Result before being set.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzbi;

/** Base class for location API method implementations. */
public abstract class LocationApiResultImpl extends BaseImplementation.ApiMethodImpl {

  public LocationApiResultImpl(GoogleApiClient googleApiClient) {
    super(zzbi.zzb, googleApiClient);
  }

  @Override
  public final Result createFailedResult(Status status) {
    // Status is itself a Result, so the failure status is returned directly.
    return status;
  }

  @Override
  public final void setResult(Object object) {
    // The cast to Result selects the Result-typed setResult overload.
    setResult((Result) object);
  }
}
