/*
 * Smooth scroller for a carousel. Once the target view is found, it asks the CarouselSnapHelper
 * how far that view is from its snapped position and scrolls exactly that distance with
 * deceleration. Its per-pixel speed depends on whether the layout manager scrolls vertically.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselSnapHelper;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final RecyclerView.LayoutManager layoutManager;
    public final CarouselSnapHelper snapHelper;

    public CarouselSmoothScroller(CarouselSnapHelper carouselSnapHelper, Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.snapHelper = carouselSnapHelper;
        this.layoutManager = layoutManager;
    }

    /**
     * The value is milliseconds per pixel, so smaller means faster. Vertical layouts take 50 ms
     * per inch and others 100; at 320 dpi that gives 0.15625 versus 0.3125 ms per pixel.
     */
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (this.layoutManager.canScrollVertically()) {
            return 50.0f / displayMetrics.densityDpi;
        }
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        CarouselSnapHelper carouselSnapHelper = this.snapHelper;
        // Without an attached RecyclerView there is no layout manager to measure against, so the
        // action is left as it was.
        if (carouselSnapHelper.recyclerView == null) {
            return;
        }
        int[] calculateDistanceToSnap = carouselSnapHelper.calculateDistanceToSnap(carouselSnapHelper.recyclerView.getLayoutManager(), view, true);
        int i = calculateDistanceToSnap[0];
        int i2 = calculateDistanceToSnap[1];
        // The duration comes from the larger axis; for example, dx = -120 and dy = 40 time a
        // 120-pixel move. When the computed time is zero, the action is not updated.
        int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
        if (calculateTimeForDeceleration > 0) {
            action.update(i, i2, calculateTimeForDeceleration, this.mDecelerateInterpolator);
        }
    }
}
