/*
 * Forwards each background state change, with the flag telling whether the app went to the
 * background, to RemoteConfigComponent.notifyRCInstances.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteConfigBackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instances = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        RemoteConfigComponent.notifyRCInstances(z);
    }
}
