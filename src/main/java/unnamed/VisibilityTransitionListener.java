/*
 * One-shot layout listener. On the next layout of its view it gives the owner's content view the
 * requested visibility, and it shows the toolbar and frame container while the content is hidden.
 * When animate is set, the change runs as a 200 ms linear transition. The content and toolbar fade
 * in opposite directions, and with slideIn the frame container also slides in from the top.
 */
package unnamed;

import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public final class VisibilityTransitionListener implements View.OnLayoutChangeListener {
  public final boolean slideIn;
  public final boolean animate;
  public final boolean visible;
  public final ListScreenViews owner;

  public VisibilityTransitionListener(ListScreenViews owner, boolean visible, boolean animate, boolean slideIn) {
    this.owner = owner;
    this.visible = visible;
    this.animate = animate;
    this.slideIn = slideIn;
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Removed first, so it runs for one layout pass only, even when nothing changes.
    v.removeOnLayoutChangeListener(this);
    ListScreenViews viewHolder = owner;

    // Only VISIBLE counts as shown, and INVISIBLE and GONE both count as hidden; a request that
    // matches the current state does nothing.
    if ((viewHolder.getContentView().getVisibility() == View.VISIBLE) != this.visible ) {
      if (animate) {
        final ViewGroup root = viewHolder.getRoot();
        TransitionSet transitions = new TransitionSet();

        Transition content = new Fade(visible ? Fade.IN : Fade.OUT);
        content.addTarget(viewHolder.getContentView().getId());
        transitions.addTransition(content);

        Transition toolbar = new Fade(visible ? Fade.OUT : Fade.IN);
        toolbar.addTarget(viewHolder.getToolbarView().getId());
        transitions.addTransition(toolbar);

        if (slideIn) {
          Transition transition = new Slide(Gravity.TOP);
          transition.addTarget(viewHolder.getFrameContainer().getId());
          transitions.addTransition(transition);
        }

        transitions.setDuration(200);
        transitions.setInterpolator(new LinearInterpolator());
        // Must come before the visibility changes below, because the transition records the
        // starting state here and animates to the values set next.
        TransitionManager.beginDelayedTransition(root, transitions);
      }

      viewHolder.getContentView().setVisibility(this.visible ? View.VISIBLE : View.GONE);
      // The content is hidden with GONE, but the frame container and toolbar use INVISIBLE, so
      // they keep their layout space while the content shows.
      viewHolder.getFrameContainer().setVisibility(this.visible ? View.INVISIBLE : View.VISIBLE);
      viewHolder.getToolbarView().setVisibility(this.visible ? View.INVISIBLE : View.VISIBLE);
    }
  }
}
