/*
 * Finishes an expand animation on an EditEntryDialogFragment by returning focusContainer's height
 * to WRAP_CONTENT once a transition ends or is cancelled. On end, the resize is animated by a
 * ChangeBounds over editControl that lasts half the stored duration with linear timing. On cancel,
 * the same height is applied at once.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment;

public final class ExpandTransitionListener extends TransitionListenerAdapter {
    public final EditEntryDialogFragment fragment;
    /**
     * This is halved with integer division before use, so 301 gives a 150 ms ChangeBounds.
     */
    public final int duration;

    public ExpandTransitionListener(EditEntryDialogFragment editEntryDialogFragment, int i) {
        this.fragment = editEntryDialogFragment;
        this.duration = i;
    }

    @Override // androidx.transition.TransitionListenerAdapter, androidx.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
        EditEntryDialogFragment editEntryDialogFragment = this.fragment;
        ViewGroup.LayoutParams layoutParams = editEntryDialogFragment.focusContainer.getLayoutParams();
        // A cancelled transition still drops any fixed height, but without animating.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        editEntryDialogFragment.focusContainer.setLayoutParams(layoutParams);
    }

    @Override // androidx.transition.TransitionListenerAdapter, androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration((long) (this.duration / 2));
        changeBounds.setInterpolator(new LinearInterpolator());
        EditEntryDialogFragment editEntryDialogFragment = this.fragment;
        // beginDelayedTransition must run before the layout change, so that the new bounds of
        // focusContainer inside editControl are captured and animated rather than applied
        // instantly.
        TransitionManager.beginDelayedTransition(editEntryDialogFragment.editControl, changeBounds);
        ViewGroup.LayoutParams layoutParams = editEntryDialogFragment.focusContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        editEntryDialogFragment.focusContainer.setLayoutParams(layoutParams);
    }
}
