/*
 * Completes a PendingTokenResult when zzc is called with a string. A non-null string becomes a
 * zzbv carrying that string, and null becomes a zzbv carrying Status 3006.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.internal.auth.zzbv;

public final class TokenCallback extends zzbd {
    public final PendingTokenResult pendingResult;

    public TokenCallback(PendingTokenResult pendingTokenResult) {
        this.pendingResult = pendingTokenResult;
    }

    @Override
    public final void zzc(String str) {
        BasePendingResult result = this.pendingResult;
        // Each zzc call sets one result, on exactly one of the two paths.
        if (str != null) {
            result.setResult(new zzbv(str));
            return;
        }
        // The fixed code 3006 is what a null string is reported as.
        Status status = new Status(3006);
        result.setResult(new zzbv(status));
    }
}
