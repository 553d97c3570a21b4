/*
 * Animator listener that moves a search view's clip corner radius from a start value to an end
 * value as the animation runs. On each frame it recomputes the radius and applies it with the
 * fixed clip bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.animation.AnimationUtils;

public final class SearchClipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.u15ee searchView;
    public final float startRadius;
    public final float endRadius;
    public final Rect clipBounds;

    public SearchClipAnimationListener(com.google.android.material.search.u15ee searchView, float startRadius, float endRadius, Rect clipBounds) {
        this.searchView = searchView;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.clipBounds = clipBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        com.google.android.material.search.u15ee searchView = this.searchView;

        float fraction = animation.getAnimatedFraction();
        // Linear interpolation: start 0, end 16 and fraction 0.25 give a radius of 4.
        float radius = AnimationUtils.lerp(this.startRadius,this.endRadius, fraction);
        // The same Rect instance is passed on every frame, so the bounds stay fixed while only the
        // radius changes.
        searchView.יּ.updateClipBoundsAndCornerRadius(this.clipBounds, radius);
    }
}
