/*
 * Forwards each module install status update to the listener kept in a ListenerHolder, wrapped in
 * a StatusUpdateResult notifier.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class ModuleInstallStatusCallback extends zag {
    public final ListenerHolder holder;

    public ModuleInstallStatusCallback(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate modInstallStatusUpdate) {
        final StatusUpdateResult result = new StatusUpdateResult(modInstallStatusUpdate);
        // notifyListener hands the notifier to the holder, which applies it to the listener it
        // holds.
        this.holder.notifyListener(result);
    }
}
