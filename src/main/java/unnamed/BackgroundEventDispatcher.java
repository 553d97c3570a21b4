package unnamed;

import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * AccessibilityController's event dispatcher when its config asks for background execution: each
 * event is copied (the service recycles the original once its callback returns) and handed to
 * the registered handlers on the controller's worker thread, then recycled.
 */
public final class BackgroundEventDispatcher implements AccessibilityEventListener {
    public final AccessibilityController controller;
    public final int kind;

    public BackgroundEventDispatcher(AccessibilityController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onAccessibilityEvent(final KasperskyAccessibility service, AccessibilityEvent event) {
        final AccessibilityEvent copy = AccessibilityEvent.obtain(event);
        controller.executor.execute(() -> {
            AccessibilityController.dispatchEvent(controller, service, copy);
            // The copy is recycled once dispatched, as the worker task of MultiTaskRunnable2 0 does.
            copy.recycle();
        });
    }
}
