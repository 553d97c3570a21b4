/*
 * Debug overlay that draws each keyline set on it over a carousel RecyclerView. The line's color
 * is blended between two fixed colors by the keyline's fraction. When the layout manager is
 * horizontal the line is vertical, at x = position from the parent's top to its bottom. Otherwise
 * it is horizontal, at y = position from left to right. Nothing is drawn until the keylines list
 * is replaced with a non-empty one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint debugPaint = new Paint();
    /**
     * Starts as an empty immutable list and is swapped out as a whole, never changed in place.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList<>());

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // The stroke width is read from the dimension resource on every draw, so the constructor's
        // 5.0f only holds until the first draw.
        debugPaint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineItem keyline : (List<KeylineItem>) this.keylines) {
            // A fraction of 0 gives the first color, 1 gives the second and 0.5 gives the
            // midpoint.
            debugPaint.setColor(ColorUtils.blendARGB(-65281, -16776961, keyline.fraction));
            // The parent must use a CarouselLayoutManager; any other layout manager makes this
            // cast throw.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                float keylinePosition = keyline.position;
                float keylineBoundCarouselTop = ((CarouselLayoutManager) parent.getLayoutManager()).getParentTop();
                float keylinePosition2 = keyline.position;
                float keylineBoundCarouselBottom = ((CarouselLayoutManager) parent.getLayoutManager()).getParentBottom();
                canvas.drawLine(keylinePosition, keylineBoundCarouselTop, keylinePosition2, keylineBoundCarouselBottom, debugPaint);
            } else {
                float keylineBoundCarouselLeft = ((CarouselLayoutManager) parent.getLayoutManager()).getParentLeft();
                float keylinePosition = keyline.position;
                float keylineBoundCarouselRight = ((CarouselLayoutManager) parent.getLayoutManager()).getParentRight();
                float keylinePosition2 = keyline.position;
                canvas.drawLine(keylineBoundCarouselLeft, keylinePosition, keylineBoundCarouselRight, keylinePosition2, debugPaint);
            }
        }
    }

    public CarouselDebugDecoration() {
        // Default stroke and color, set before any draw happens.
        this.debugPaint.setStrokeWidth(5.0f);
        this.debugPaint.setColor(-65281);
    }
}
