/*
 * Image view that hands its display matrix, click listeners and zoom limits to a controller
 * object. Each path that changes the picture or geometry calls controller.update(): a new frame,
 * drawable, rotation or zoom setting. getImageMatrix returns the controller's matrix instead of
 * the view's own. Outside full-screen mode, onMeasure sizes the view to the aspect ratio of the
 * rotated image bounds.
 */
package com.dorrarex.passwordmanager.ui.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.OnScaleChangedListener;
import unnamed.OnTapListener;
import unnamed.OnViewTapListener;
import unnamed.TouchImageController;

public class TouchImageView extends AppCompatImageView {

    public final TouchImageController controller = new TouchImageController(this);
    /**
     * Set only by onMeasure when not in full-screen mode, and holds the width of the rotated image
     * bounds in intrinsic pixels.
     */
    public double rotatedBoundsWidth;
    public boolean fullScreen;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Zoom steps of 1x minimum, 2x middle and 20x maximum.
        controller.minScale = 1f;
        controller.midScale = 2f;
        controller.maxScale = 20f;
    }

    @Override
    public final boolean setFrame(int left, int top, int right, int bottom) {
        boolean changed = super.setFrame(left, top, right, bottom);
        // Recomputes only when the bounds actually changed, not on every layout pass with
        // identical bounds.
        if (changed) {
            controller.update();
        }
        return changed;
    }

    @Override
    public Matrix getImageMatrix() {
        // Callers see the controller's zoom and pan transform rather than the matrix ImageView
        // keeps itself.
        return controller.displayMatrix;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        // The listener is stored on the controller and super is not called, so View's own
        // long-click handling is not enabled by this call.
        controller.onLongClickListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        controller.onClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each image setter calls super first so the new drawable is in place before the
        // controller recomputes.
        controller.update();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        controller.update();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        controller.update();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        controller.update();
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        controller.onScaleChangedListener = listener;
    }

    public void setOnOutsideImageTapListener(OnViewTapListener listener) {
        controller.onViewTapListener = listener;
    }

    public void setOnImageTapListener(OnTapListener listener) {
        controller.onTapListener = listener;
    }

    public void setZoomable(boolean zoomable) {
        controller.touchEnabled = zoomable;
        controller.update();
    }

    @Override
    public void setRotation(float degrees) {
        // Java's % keeps the sign, so 450 becomes 90 and -450 becomes -90. View.setRotation is
        // never called, so rotation shows only through the controller's matrix.
        controller.rotation = degrees % 360;
        controller.update();
        controller.applyMatrix();
    }

    public void setFullScreen(boolean fullScreen) {
        // Takes effect on the next measure pass, because no requestLayout is issued here.
        this.fullScreen = fullScreen;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls through to the default measurement in full-screen mode, with no drawable, or with
        // a non-positive intrinsic size (for example -1 from a colour drawable).
        if (!fullScreen) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                int imageWidth = drawable.getIntrinsicWidth();
                int imageHeight = drawable.getIntrinsicHeight();

                if (imageWidth > 0 && imageHeight > 0) {
                    double rotation = Math.toRadians(controller.rotation);
                    // Bounding box of the rotated image. A 200x100 image at 90 degrees gives width
                    // 100 and height 200 (ratio 0.5); at 0 degrees it gives 200 by 100 (ratio 2).
                    rotatedBoundsWidth = Math.abs(Math.sin(rotation)) * imageHeight + Math.abs(Math.cos(rotation)) * imageWidth;
                    double rotatedBoundsHeight = Math.abs(Math.cos(rotation)) * imageHeight + Math.abs(Math.sin(rotation)) * imageWidth;
                    double ratio = rotatedBoundsWidth / rotatedBoundsHeight;

                    // getDefaultSize returns the spec size for AT_MOST and EXACTLY but
                    // Integer.MAX_VALUE for UNSPECIFIED, so an unbounded spec ends up capped by
                    // getMaxWidth or getMaxHeight.
                    int w = Math.min(View.getDefaultSize(Integer.MAX_VALUE, widthMeasureSpec), getMaxWidth());
                    int h = Math.min(View.getDefaultSize(Integer.MAX_VALUE, heightMeasureSpec), getMaxHeight());

                    // Fits the ratio inside w by h. With w=1000, h=400 and ratio 2, limitW =
                    // min(1000, 800) = 800 and limitH = min(400, 500) = 400, giving 800x400.
                    double limitW = Math.min(w, h * ratio);
                    double limitH = Math.min(h, w / ratio);
                    setMeasuredDimension((int) limitW, (int) limitH);
                    return;
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
