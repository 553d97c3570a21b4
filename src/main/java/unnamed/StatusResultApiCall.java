/*
 * Base for Play services API calls whose result is a Status, built with zzbi.zzb and the given
 * client. On failure the Status itself serves as the result. The untyped setResult casts its
 * argument and forwards it to the typed overload.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzbi;

public abstract class StatusResultApiCall extends BaseImplementation.ApiMethodImpl {
    public StatusResultApiCall(GoogleApiClient googleApiClient) {
        super(zzbi.zzb, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void setResult(Object o) {
        // A value that is not a Result throws ClassCastException here.
        setResult((Result) o);
    }
}
