/*
 * Pending result that already holds its Result. The constructor that runs fixes a mode, and the
 * mode decides whether a request for a failed result can be answered.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult extends BasePendingResult {
    public final int mode;
    public final Result result;

    public ConstantPendingResult(Result result) {
        // Uses the main looper for delivering callbacks instead of a client.
        super(Looper.getMainLooper());
        this.mode = 0;
        this.result = result;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        // Mode 0 (looper constructor) answers only when the requested status code equals the
        // stored result's code. For example, stored 0 and requested 0 returns the result, while
        // requested 14 throws. Mode 1 (client constructor) returns the stored result for any
        // status.
        switch (this.mode) {
            case 0:
                if (status.getStatusCode() == this.result.getStatus().getStatusCode()) {
                    return this.result;
                }
                throw new UnsupportedOperationException("Creating failed results is not supported");
            default:
                return this.result;
        }
    }

    public ConstantPendingResult(Result result, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.mode = 1;
        this.result = result;
    }
}
