/*
 * Attach and detach listener whose job is picked by kind. Kind 0 keeps an EndCompoundLayout's
 * touch-exploration listener registered with its accessibility manager while the view is attached.
 * Any other kind hooks a FirstDrawDoneListener into the view tree once the view attaches, then
 * unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {

    /**
     * 0 means target is an EndCompoundLayout; any other value means target is a
     * FirstDrawDoneListener, and the casts below fail if target does not match.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                com.google.android.material.textfield.EndCompoundLayout layout = (com.google.android.material.textfield.EndCompoundLayout) target;
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                // All three checks must pass; a missing listener or manager, or a layout not yet
                // attached, skips registration with no error.
                if (layout.touchExplorationStateChangeListener != null && accessibilityManager != null && ViewCompat.isAttachedToWindow(layout)) {
                    AccessibilityManagerCompat.addTouchExplorationStateChangeListener(accessibilityManager, layout.touchExplorationStateChangeListener);
                    return;
                }
                return;
            default:
                // The draw listener is added through the observer of the view that has just
                // attached; removing this attach listener right after makes the hookup happen
                // once.
                view.getViewTreeObserver().addOnDrawListener((FirstDrawDoneListener) target);
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                com.google.android.material.textfield.EndCompoundLayout layout = (com.google.android.material.textfield.EndCompoundLayout) target;
                AccessibilityManagerCompat.TouchExplorationStateChangeListener touchExplorationStateChangeListener = layout.touchExplorationStateChangeListener;
                if (touchExplorationStateChangeListener == null) {
                    return;
                }
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                if (accessibilityManager == null) {
                    return;
                }
                AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(accessibilityManager, touchExplorationStateChangeListener);
                return;
            default:
                // Only this attach listener is removed here; the draw listener added on attach
                // stays on the observer.
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
