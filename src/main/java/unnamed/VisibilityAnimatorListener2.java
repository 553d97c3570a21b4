package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.u15ee;

/**
 * Mode 0 shows a view when a fade-in starts and makes it INVISIBLE when a fade-out ends;
 * mode 1 updates the search view's content alpha and resets its clip bounds at the end.
 */
public final class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {
  /**
   * Set by the constructor used: 0 for a View child, 1 for a helper child. child is cast to match.
   */
  public final int mode;
  public final Object child;
  public final boolean visible;

  public VisibilityAnimatorListener2(View child, boolean visible) {
    this.mode = 0;
    this.child = child;
    this.visible = visible;
  }

  public VisibilityAnimatorListener2(u15ee helper, boolean visible) {
    this.mode = 1;
    this.child = helper;
    this.visible = visible;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    switch (mode) {
      case 0:
        // Only a fade-in changes visibility at the start; a fading-out view stays visible until
        // the end.
        if (visible) {
            ((View) child).setVisibility(View.VISIBLE);
        }
        return;
      default:
        // The helper gets 0 when showing and 1 when hiding.
        u15ee.難經本義((u15ee) child, visible ? 0.0F : 1.0F);
        return;
    }
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (mode) {
      case 0:
        if (!visible) {
            ((View) child).setVisibility(View.INVISIBLE);
        }
        return;
      default:
        {
          u15ee helper = (u15ee) child;
          // The helper ends at 1 when showing and 0 when hiding, before the clip bounds are reset.
          u15ee.難經本義(helper, visible ? 1.0F : 0.0F);
          helper.יּ.resetClipBoundsAndCornerRadius();
          return;
        }
    }
  }
}
