/*
 * Callback that holds its zabe only through a weak reference and, when zaa fires, passes it to the
 * static zabe.zai if it is still reachable.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabw;

import java.lang.ref.WeakReference;

public final class WeakManagerCallback extends zabw {
    public final WeakReference managerRef;

    public WeakManagerCallback(zabe googleApiManager) {
        this.managerRef = new WeakReference(googleApiManager);
    }

    @Override
    public final void zaa() {
        zabe googleApiManager = (zabe) this.managerRef.get();
        // Once the zabe is collected the callback does nothing, so this holder never keeps it
        // reachable.
        if (googleApiManager == null) {
            return;
        }
        zabe.zai(googleApiManager);
    }
}
