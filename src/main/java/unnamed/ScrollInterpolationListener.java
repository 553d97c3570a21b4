/*
 * Forwards every scroll change in the observed view tree to the helper's
 * updateInterpolationForScreenPosition.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.shape.InterpolateOnScrollPositionChangeHelper;

public final class ScrollInterpolationListener implements ViewTreeObserver.OnScrollChangedListener {
  public final InterpolateOnScrollPositionChangeHelper helper;

  public ScrollInterpolationListener(InterpolateOnScrollPositionChangeHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onScrollChanged() {
    helper.updateInterpolationForScreenPosition();
  }
}
