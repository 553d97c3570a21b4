package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

/**
 * The pinch and drag detection of a TouchImageController: pinches scale the photo around their
 * focus (controller.onScale); a finger moving past the touch slop drags it, and a drag released
 * fast enough flings it (the controller's flinger). gestureStable is true while a drag runs. A
 * drag at an edge the photo has reached gives the touch back to the parent (edgeState).
 */
public final class ScaleGestureHelper implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchImageController controller;
    public final ScaleGestureDetector detector;
    public boolean gestureStable;
    private final float touchSlop;
    private final float minimumVelocity;
    private VelocityTracker velocityTracker;
    private float lastTouchX;
    private float lastTouchY;
    private int activePointerId = -1;

    public ScaleGestureHelper(TouchImageController controller, Context context) {
        this.controller = controller;
        this.detector = new ScaleGestureDetector(context, this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float scaleFactor = scaleDetector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        if (scaleFactor >= 0) {
            controller.onScale(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }

    /** The drag and fling part of one touch event (the scale part goes to detector). */
    public void handleEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                gestureStable = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = Math.max(0, event.findPointerIndex(activePointerId));
                float x = event.getX(index);
                float y = event.getY(index);
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                if (!gestureStable) {
                    gestureStable = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (gestureStable) {
                    onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = -1;
                recycleVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                if (gestureStable && velocityTracker != null) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    float velocityY = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minimumVelocity) {
                        onFling(-velocityX, -velocityY);
                    }
                }
                recycleVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastTouchX = event.getX(newIndex);
                    lastTouchY = event.getY(newIndex);
                }
                break;
            }
            default:
                break;
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Moves the photo; at an edge it has reached, the parent may take the touch over. */
    private void onDrag(float dx, float dy) {
        if (detector.isInProgress()) {
            return;
        }
        controller.suppMatrix.postTranslate(dx, dy);
        controller.applyMatrix();
        ViewParent parent = controller.imageView.getParent();
        if (parent == null) {
            return;
        }
        int edge = controller.edgeState;
        boolean atEdge = edge == 2 || (edge == 0 && dx >= 1f) || (edge == 1 && dx <= -1f);
        parent.requestDisallowInterceptTouchEvent(controller.scaleGestureStable || !atEdge);
    }

    /** Starts the controller's flinger from the photo's position within the view. */
    private void onFling(float velocityX, float velocityY) {
        TouchImageController controller = this.controller;
        Drawable drawable = controller.imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        controller.getDisplayMatrix().mapRect(rect);
        int viewWidth = controller.imageView.getWidth() - controller.imageView.getPaddingLeft() - controller.imageView.getPaddingRight();
        int viewHeight = controller.imageView.getHeight() - controller.imageView.getPaddingTop() - controller.imageView.getPaddingBottom();
        int startX = Math.round(-rect.left);
        int startY = Math.round(-rect.top);
        int maxX = Math.max(0, Math.round(rect.width() - viewWidth));
        int maxY = Math.max(0, Math.round(rect.height() - viewHeight));
        ScrollOrSplitRunnable flinger = new ScrollOrSplitRunnable(controller, controller.imageView.getContext());
        flinger.currX = startX;
        flinger.currY = startY;
        if (startX != maxX || startY != maxY) {
            ((OverScroller) flinger.extra).fling(startX, startY, Math.round(velocityX), Math.round(velocityY), 0, maxX, 0, maxY, 0, 0);
        }
        controller.flinger = flinger;
        controller.imageView.post(flinger);
    }
}
