/*
 * Wraps each integer code passed to zab in a new Status and hands it to the stored ResultSetter.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusResultCallback4 extends zaa {
    public final ResultSetter callback;

    public StatusResultCallback4(ResultSetter resultSetter) {
        this.callback = resultSetter;
    }

    @Override
    public final void zab(int i) {
        // The Status carries only the code i, and each call produces a fresh result.
        this.callback.setResult(new Status(i));
    }
}
