package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Notified when a double tap is detected (TouchImageController's gesture detector): a double tap
 * steps the zoom to the middle scale, then the largest, then back to the smallest; a confirmed
 * single tap goes to the click listener and then to the tap listener of the photo, or of the view
 * when it falls beside the photo.
 */
public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final TouchImageController controller;

    public DoubleTapListener(TouchImageController controller) {
        this.controller = controller;
    }

    /**
     * Takes the tap position as the zoom's focus.
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        TouchImageController controller = this.controller;
        float scale = controller.getScale();
        float x = event.getX();
        float y = event.getY();
        if (scale < controller.midScale) {
            controller.setScale(controller.midScale, x, y);
        } else if (scale < controller.maxScale) {
            controller.setScale(controller.maxScale, x, y);
        } else {
            controller.setScale(controller.minScale, x, y);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        TouchImageController controller = this.controller;
        if (controller.onClickListener != null) {
            controller.onClickListener.onClick(controller.imageView);
        }
        Drawable drawable = controller.imageView.getDrawable();
        if (drawable == null) {
            return false;
        }
        RectF rect = new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        controller.getDisplayMatrix().mapRect(rect);
        float x = event.getX();
        float y = event.getY();
        if (rect.contains(x, y)) {
            if (controller.onTapListener != null) {
                controller.onTapListener.onTap(controller.imageView, (x - rect.left) / rect.width(),
                        (y - rect.top) / rect.height());
            }
            return true;
        }
        if (controller.onViewTapListener != null) {
            controller.onViewTapListener.onViewTap(controller.imageView, x, y);
        }
        return false;
    }
}
