package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gestures of a TouchImageController besides taps and pinches (kind 1, the only one built): a
 * long press goes to the view's long-click listener.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchImageController controller;
    public final int kind;

    public GestureListener(TouchImageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (controller.onLongClickListener != null) {
            controller.onLongClickListener.onLongClick(controller.imageView);
        }
    }
}
