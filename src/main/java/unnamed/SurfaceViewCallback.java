/*
 * Captures four values and, when invoked with a SurfaceView, forwards them together with the view
 * to a static member of AndroidExternalSurface_androidKt, returning its result.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;

public final class SurfaceViewCallback implements Function1 {

    public final long duration;
    public final boolean isVisible;
    public final int priority;
    public final boolean enabled;

    /**
     * Constructor order is priority, isVisible, duration, enabled. invoke passes them as duration,
     * isVisible, priority, enabled.
     */
    public SurfaceViewCallback(final int priority, final boolean isVisible, final long duration, final boolean enabled) {
        this.duration = duration;
        this.isVisible = isVisible;
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a SurfaceView, or the cast throws ClassCastException.
        return AndroidExternalSurface_androidKt.ᐟ(this.duration, this.isVisible, this.priority, this.enabled, (SurfaceView) obj);
    }
}
