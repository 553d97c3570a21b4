/*
 * Abstract strategy for swipe-to-dismiss inside a CoordinatorLayout. Subclasses decide whether a
 * child can be swiped, which gestures count as horizontal, and whether a velocity dismisses. They
 * also supply fling limits, drag threshold, settle duration, direction and offsets, and read and
 * write start and end margins. This base class holds no state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SwipeBehaviorDelegate {

  public abstract boolean canSwipe(@NonNull View child);

  public abstract boolean isSwipeHorizontal(float velocityX, float velocityY);

  public abstract boolean onSwipeStarted(@NonNull View child, float velocityX);

  public abstract boolean shouldDismiss(float velocity);

  public abstract void setMargins(@NonNull ViewGroup.MarginLayoutParams lp, int startMargin, int endMargin);

  public abstract int getViewOffset(@NonNull View child);

  public abstract int getMinFlingVelocity();

  public abstract int getMaxFlingVelocity();

  public abstract int getDragThreshold();

  public abstract int getParentWidth2(@NonNull CoordinatorLayout parent);

  public abstract float getFraction(int parentWidth);

  public abstract int getSwipeDirection();

  public abstract int getSettleDuration();

  public abstract int getMarginStart(@NonNull ViewGroup.MarginLayoutParams lp);

  public abstract int getMarginEnd(@NonNull ViewGroup.MarginLayoutParams lp);

  public abstract void setMarginStart(ViewGroup.MarginLayoutParams lp, int start);

  public SwipeBehaviorDelegate() {
      super();
  }
}
