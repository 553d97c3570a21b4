/*
 * Base for Google Play services API calls bound to ActivityRecognition.API; subclasses supply the
 * request work, while failure and result handling are fixed here.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.ActivityRecognition;

public abstract class ActivityRecognitionCall extends BaseImplementation.ApiMethodImpl {
    public ActivityRecognitionCall(GoogleApiClient client) {
        super(ActivityRecognition.API, client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void setResult(Object result) {
        // Narrows the untyped result to Result so the call resolves to the typed setResult
        // overload inherited from ApiMethodImpl.
        setResult((Result) result);
    }
}
