package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.shape.InterpolateOnScrollPositionChangeHelper;

public final class ScrollInterpolationListener implements ViewTreeObserver.OnScrollChangedListener {
  public final InterpolateOnScrollPositionChangeHelper appWidgetIds;

  public ScrollInterpolationListener(InterpolateOnScrollPositionChangeHelper helper) {
    this.appWidgetIds = helper;
  }

  @Override
  public final void onScrollChanged() {
    appWidgetIds.updateInterpolationForScreenPosition();
  }
}
