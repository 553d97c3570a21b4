/*
 * One-shot pre-draw hook: just before the anchor view is next drawn, it unregisters itself and, if
 * the behavior's current state still equals the captured expandedState, replays the expanded-state
 * change for the widget with animation off.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final ExpandableWidget widget;
    public final int expandedState;
    public final View anchorView;

    public ExpandOnPreDrawListener(
            ExpandableBehavior behavior, View anchorView, int expandedState, ExpandableWidget widget) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.widget = widget;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Removing itself first makes the hook run once, whatever the state check decides.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        // The state may change between registration and drawing; a mismatch skips the replay.
        if (behavior.currentState == expandedState) {
            behavior.onExpandedStateChange(
                    (View) widget, anchorView, widget.isExpanded(), false);
        }
        // Returning false cancels this drawing pass, so the frame is drawn again after the state
        // change.
        return false;
    }
}
