/*
 * Drives pinch zoom, pan, rotation and double-tap on an image view by combining two matrices.
 * baseMatrix fits the drawable into the padded view area according to the scale type and rotation.
 * suppMatrix holds the user's rotation, zoom and pan. getDisplayMatrix concatenates the two into
 * the matrix shown on the view. Touch events go to a scale helper and a gesture detector created
 * in the constructor, while layout changes and update recompute the base. After each change to
 * suppMatrix, translateWithinBounds centres or clamps the image and records which horizontal edge
 * it touches.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.dorrarex.passwordmanager.gui.controls.ImageViewControl;
import com.dorrarex.passwordmanager.ui.widget.image.TouchImageView;

public final class TouchImageController implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Fits the drawable into the view; it is rebuilt only by computeBaseMatrix.
     */
    public final Matrix baseMatrix;
    public final int doubleTapDuration = 200;
    /**
     * getDisplayMatrix fills and returns this same instance each time, so a caller's copy changes
     * on the next call.
     */
    public final Matrix displayMatrix;
    /**
     * The user's rotation, zoom and pan, applied after baseMatrix.
     */
    public final Matrix suppMatrix;

    public OnTapListener onTapListener;
    public OnViewTapListener onViewTapListener;
    public final RectF displayRect;
    public GestureDetector gestureDetector;
    public final TouchImageView imageView;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;
    public OnScaleChangedListener onScaleChangedListener;
    /**
     * The running fling, if there is one. Its extra is an OverScroller that a new press
     * force-finishes.
     */
    public ScrollOrSplitRunnable flinger;
    public boolean scaleGestureStable;
    /**
     * Scratch buffer for Matrix.getValues, reused by getScale so it doesn't allocate on each call.
     */
    public final float[] matrixValues;
    public final AccelerateDecelerateInterpolator interpolator;
    /**
     * Zoom limits relative to the fitted size, where 1 is the fit. setScale rejects targets
     * outside minScale to maxScale.
     */
    public float minScale;
    public float midScale;
    public float maxScale;
    public float rotation;
    public ScaleGestureHelper scaleHelper;
    public final boolean zoomEnabled;
    // 2: image fits horizontally, 0: at the left edge, 1: at the right edge, -1: at neither edge
    public int edgeState;
    /**
     * When false, onTouch ignores every event and update only reapplies the rotation.
     */
    public boolean touchEnabled;

    public TouchImageController(TouchImageView view) {
        this.baseMatrix = new Matrix();
        this.displayMatrix = new Matrix();
        this.suppMatrix = new Matrix();
        this.displayRect = new RectF();
        this.matrixValues = new float[9];
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.minScale = 1.0f;
        this.midScale = 2.0f;
        this.maxScale = 10.0f;
        this.zoomEnabled = true;
        this.edgeState = 2;
        this.touchEnabled = true;
        this.imageView = view;
        // Both listeners are attached before the edit-mode check, so they are registered even in
        // the layout editor.
        view.setOnTouchListener(this);
        view.addOnLayoutChangeListener(this);
        // In edit mode no detectors are created, and onTouch then runs without scale or gesture
        // handling.
        if (view.isInEditMode())
            return;
        this.rotation = 0.0f;
        this.scaleHelper = new ScaleGestureHelper(this, view.getContext());
        this.gestureDetector = new GestureDetector(view.getContext(), new GestureListener(this, 1));
        this.gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    /**
     * Pushes the display matrix to the view only after clamping succeeds. With no drawable the
     * view keeps its previous matrix.
     */
    public final void applyMatrix() {
        if (this.translateWithinBounds())
            this.imageView.setImageMatrix(this.getDisplayMatrix());
    }

    /**
     * Resetting suppMatrix discards all zoom and pan and keeps only the rotation modulo 360, so
     * 450 degrees becomes 90. It then clamps, sets the matrix and clamps once more.
     */
    public final void applyRotation() {
        final Matrix suppMatrix = this.suppMatrix;
        suppMatrix.reset();
        suppMatrix.postRotate(this.rotation % (float)360);
        this.applyMatrix();
        this.imageView.setImageMatrix(this.getDisplayMatrix());
        this.translateWithinBounds();
    }

    /**
     * Available size excludes padding. A missing drawable leaves every matrix untouched.
     */
    public final void computeBaseMatrix(Drawable drawable2) {
        if (drawable2 == null)
            return;
        final TouchImageView imageView = this.imageView;
        float n = (float)imageView.getWidth() - (float)imageView.getPaddingLeft() - (float)imageView.getPaddingRight();
        float n2 = (float)imageView.getHeight() - (float)imageView.getPaddingTop() - (float)imageView.getPaddingBottom();
        int intrinsicHeight;
        // For a rotation that is not a multiple of 180, such as 90, the intrinsic width and height
        // are swapped, so a 400x300 image is fitted as 300x400.
        if (this.rotation % (float)180 > (float)0)
            intrinsicHeight = 1;
        else
            intrinsicHeight = 0;
        int intrinsicWidth;
        if (intrinsicHeight != 0)
            intrinsicWidth = drawable2.getIntrinsicHeight();
        else
            intrinsicWidth = drawable2.getIntrinsicWidth();
        if (intrinsicHeight != 0)
            intrinsicHeight = drawable2.getIntrinsicWidth();
        else
            intrinsicHeight = drawable2.getIntrinsicHeight();
        final Matrix baseMatrix = this.baseMatrix;
        baseMatrix.reset();
        final float n3 = (float)intrinsicWidth;
        // Ratios of available size to image size on each axis. For example, 1080/540 = 2 and
        // 1920/1280 = 1.5.
        final float n4 = n / n3;
        final float n5 = (float)intrinsicHeight;
        final float n6 = n2 / n5;
        final ImageView.ScaleType scaleType = imageView.getScaleType();
        float n7;
        float n8;
        // CENTER keeps the native size and centres the image; a 200-wide image in a 1000-wide area
        // shifts right by 400.
        if (scaleType == ImageView.ScaleType.CENTER) {
            n7 = (n - n3) / (float)2;
            n8 = (n2 - n5) / (float)2;
            baseMatrix.postTranslate(n7, n8);
        }
        else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // CENTER_CROP uses the larger ratio, so both axes are filled and the overflow is
            // cropped; with ratios 2 and 1.5 the scale is 2.
            n7 = Math.max(n4, n6);
            baseMatrix.postScale(n7, n7);
            baseMatrix.postTranslate((n - n3 * n7) / (float)2, InlineUtils.scaledOffset(n5, n7, n2, (float)2));
        }
        else if (scaleType != ImageView.ScaleType.CENTER_INSIDE && scaleType != ImageView.ScaleType.MATRIX) {
            final RectF rectF = new RectF(0.0f, 0.0f, n3, n5);
            final RectF rectF2 = new RectF(0.0f, 0.0f, n, n2);
            RectF rectF3 = rectF;
            // The FIT types map the image rect onto the view rect with setRectToRect, and any
            // other type leaves the matrix reset.
            if ((int)this.rotation % 180 != 0)
                rectF3 = new RectF(0.0f, 0.0f, n5, n3);
            switch (scaleType) {
                default: {
                    break;
                }
                case FIT_START: {
                    baseMatrix.setRectToRect(rectF3, rectF2, Matrix.ScaleToFit.START);
                    break;
                }
                case FIT_CENTER: {
                    baseMatrix.setRectToRect(rectF3, rectF2, Matrix.ScaleToFit.CENTER);
                    break;
                }
                case FIT_END: {
                    baseMatrix.setRectToRect(rectF3, rectF2, Matrix.ScaleToFit.END);
                    break;
                }
                case FIT_XY: {
                    baseMatrix.setRectToRect(rectF3, rectF2, Matrix.ScaleToFit.FILL);
                    break;
                }
            }
        }
        else {
            // CENTER_INSIDE and MATRIX can shrink the image but never enlarge it. Ratios 2 and 1.5
            // keep scale 1, while ratios 0.5 and 0.8 give 0.5, and the result is then centred.
            final float min = Math.min(1.0f, Math.min(n4, n6));
            baseMatrix.postScale(min, min);
            baseMatrix.postTranslate((n - n3 * min) / (float)2, InlineUtils.scaledOffset(n5, min, n2, (float)2));
        }
        // Rebuilding the base also clears the user's zoom and pan through applyRotation.
        this.applyRotation();
    }

    public final Matrix getDisplayMatrix() {
        this.displayMatrix.set(this.baseMatrix);
        this.displayMatrix.postConcat(this.suppMatrix);
        return this.displayMatrix;
    }

    /**
     * Takes the zoom from the length of suppMatrix's first column, sqrt(MSCALE_X² + MSKEW_Y²), so
     * rotation doesn't change it. A 2x zoom rotated 90 degrees has values 0 and 2 and still yields
     * 2.
     */
    public final float getScale() {
        this.suppMatrix.getValues(this.matrixValues);
        final float n = (float) Math.pow(this.matrixValues[0], 2.0);
        this.suppMatrix.getValues(this.matrixValues);
        final float n2 = (float) Math.pow(this.matrixValues[3], 2.0);
        return (float)Math.sqrt(n + n2);
    }

    // Scales by the given factor around the focus point, unless already at the scale limit in that direction.
    public final void onScale(float scaleFactor, float focusX, float focusY) {
        // The limit check uses the scale before this factor is applied, so one step can pass a
        // limit; onTouch later animates back only from below minScale.
        if (!(this.getScale() < this.maxScale) && !(scaleFactor < 1.0f) || !(this.getScale() > this.minScale) && !(scaleFactor > 1.0f))
            return;
        final OnScaleChangedListener listener = this.onScaleChangedListener;
        if (listener != null) {
            // The listener must be an ImageLoadCallback, or this cast throws.
            final ImageViewControl control = ((ImageLoadCallback)listener).control;
            // On the first scale change the control is marked ready and its panels are set to
            // visibility 8, which is View.GONE.
            if (!control.isReady) {
                control.isReady = true;
                control.setPanelsVisible(8);
            }
        }
        this.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        this.applyMatrix();
    }

    public final void setScale(float scale, float focusX, float focusY) {
        if (scale < this.minScale || scale > this.maxScale)
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        // Posts an InterpolatedAnimator to the view instead of jumping, animating from the current
        // scale to the target around the focus point.
        final InterpolatedAnimator animator = new InterpolatedAnimator(this, this.getScale(), scale, focusX, focusY);
        this.imageView.post(animator);
    }

    public final void update() {
        // With touch enabled the base is refitted to the current drawable. Otherwise only the
        // rotation is reapplied over the existing base.
        if (this.touchEnabled) {
            this.computeBaseMatrix(this.imageView.getDrawable());
            return;
        }
        this.applyRotation();
    }

    /**
     * Maps the drawable's intrinsic bounds through the display matrix to find where the image
     * lands, then post-translates suppMatrix once on each axis. An axis that fits inside the view
     * is aligned by scale type: FIT_START to the start, FIT_END to the end, anything else centred.
     * An axis larger than the view is moved so no gap shows at either edge. Returns false only
     * when there is no drawable.
     */
    public final boolean translateWithinBounds() {
        final Matrix displayMatrix = this.getDisplayMatrix();
        final TouchImageView imageView = this.imageView;
        final Drawable drawable = imageView.getDrawable();
        RectF rectF;
        if (drawable != null) {
            final float n = drawable.getIntrinsicWidth();
            final float n2 = drawable.getIntrinsicHeight();
            (rectF = this.displayRect).set(0.0f, 0.0f, n, n2);
            displayMatrix.mapRect(rectF);
        }
        else {
            rectF = null;
        }
        if (rectF == null)
            return false;
        final float height = rectF.height();
        final float width = rectF.width();
        final ImageView.ScaleType scaleType = imageView.getScaleType();
        final float n3 = (float)(imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
        float n8 = 0.0f;
        float n9;
        // For example, with a view height of 1000 and an image 600 tall at top 100 under
        // FIT_CENTER, (1000-600)/2 - 100 = 100 moves the image to top 200.
        if (height <= n3) {
            switch (scaleType) {
                case FIT_START: {
                    n9 = -rectF.top;
                    break;
                }
                case FIT_END: {
                    n9 = n3 - height - rectF.top;
                    break;
                }
                default: {
                    n9 = (n3 - height) / 2.0f - rectF.top;
                    break;
                }
            }
        }
        else {
            // For an image taller than the view, a gap above (top at 50) shifts it up by 50. A gap
            // below (bottom at 900 of 1000) shifts it down by 100. Otherwise there is no vertical
            // shift.
            final float top = rectF.top;
            if (top > 0.0f) {
                n9 = -top;
            }
            else {
                n9 = 0.0f;
                if (rectF.bottom < n3) {
                    n9 = n3 - rectF.bottom;
                }
            }
        }
        final float n10 = (float)(imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight());
        if (width <= n10) {
            switch (scaleType) {
                case FIT_START: {
                    n8 = -rectF.left;
                    break;
                }
                case FIT_END: {
                    n8 = n10 - width - rectF.left;
                    break;
                }
                default: {
                    n8 = (n10 - width) / 2.0f - rectF.left;
                    break;
                }
            }
            this.edgeState = 2;
        }
        else {
            final float left = rectF.left;
            if (left > 0.0f) {
                this.edgeState = 0;
                n8 = -left;
            }
            else {
                final float right = rectF.right;
                // A gap on the right, such as a right edge at 900 in a 1000-wide view, shifts the
                // image right by 100.
                if (right < n10) {
                    n8 = n10 - right;
                    this.edgeState = 1;
                }
                else {
                    this.edgeState = -1;
                }
            }
        }
        // Both corrections are applied in one post-translate, and the next getDisplayMatrix
        // includes them.
        this.suppMatrix.postTranslate(n8, n9);
        return true;
    }

    @Override
    public void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        // Refits only when the bounds actually change. A relayout at the same bounds keeps the
        // user's zoom and pan, which computeBaseMatrix would reset.
        if (n != n5 || n2 != n6 || n3 != n7 || n4 != n8)
            this.computeBaseMatrix(this.imageView.getDrawable());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false here leaves the event to the view when touch is disabled or there is no
        // drawable.
        if (!this.touchEnabled)
            return false;
        final ImageView imageView = (ImageView)view;
        if (imageView.getDrawable() == null)
            return false;
        final int action = motionEvent.getAction();
        final boolean b = false;
        boolean b4 = false;
        // The loop body runs at most once; break serves as an early exit.
        while (true) {
            if (action == MotionEvent.ACTION_DOWN) {
                final ViewParent parent = view.getParent();
                // On press the parent is told not to intercept, so a scrolling container cannot
                // take over the pan. Any running fling is stopped.
                if (parent != null)
                    parent.requestDisallowInterceptTouchEvent(true);
                final ScrollOrSplitRunnable flinger = this.flinger;
                if (flinger == null)
                    break;
                ((OverScroller)flinger.extra).forceFinished(true);
                this.flinger = null;
                break;
            }
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)
                break;
            // On release or cancel below minScale, the image is clamped and then animated back to
            // minScale around its current centre, which marks the event as consumed.
            if (this.getScale() >= this.minScale)
                break;
            this.translateWithinBounds();
            final Matrix displayMatrix = this.getDisplayMatrix();
            final Drawable drawable = this.imageView.getDrawable();
            RectF displayRect = null;
            if (drawable != null) {
                final float n = drawable.getIntrinsicWidth();
                final float n2 = drawable.getIntrinsicHeight();
                (displayRect = this.displayRect).set(0.0f, 0.0f, n, n2);
                displayMatrix.mapRect(displayRect);
            }
            if (displayRect == null)
                break;
            view.post(new InterpolatedAnimator(this, this.getScale(), this.minScale, displayRect.centerX(), displayRect.centerY()));
            b4 = true;
            break;
        }
        boolean b5 = b4;
        final ScaleGestureHelper scaleHelper = this.scaleHelper;
        if (scaleHelper != null) {
            final ScaleGestureDetector detector = scaleHelper.detector;
            final boolean inProgress = detector.isInProgress();
            final boolean gestureStable = scaleHelper.gestureStable;
            // An IllegalArgumentException from the detectors is caught and ignored, and the event
            // still reaches the gesture detector below.
            try {
                detector.onTouchEvent(motionEvent);
                scaleHelper.handleEvent(motionEvent);
            }
            catch (final IllegalArgumentException ex) {}
            // scaleGestureStable becomes true only when no scale gesture was in progress before or
            // after this event and the helper's gestureStable flag was false both times.
            final boolean b2 = !inProgress && !detector.isInProgress();
            final boolean b3 = !gestureStable && !scaleHelper.gestureStable;
            boolean scaleGestureStable = b;
            if (b2) {
                scaleGestureStable = b;
                if (b3)
                    scaleGestureStable = true;
            }
            this.scaleGestureStable = scaleGestureStable;
            // Any event that reaches the scale helper counts as consumed.
            b5 = true;
        }
        final GestureDetector gestureDetector = this.gestureDetector;
        // When the gesture detector exists it sees every event, because it is evaluated before b5.
        return gestureDetector != null && gestureDetector.onTouchEvent(motionEvent) || b5;
    }
}
