/*
 * Lets a HoldAppBarLayoutBehavior veto dragging of its AppBarLayout: dragging is allowed only
 * while the behavior's dragLocked flag is false.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.uikit2.widget.abl.behaviour.HoldAppBarLayoutBehavior;

public final class HoldBehaviorDragCallback extends AppBarLayout.Behavior.DragCallback {
    public final HoldAppBarLayoutBehavior behavior;

    public HoldBehaviorDragCallback(HoldAppBarLayoutBehavior holdAppBarLayoutBehavior) {
        this.behavior = holdAppBarLayoutBehavior;
    }

    @Override
    public final boolean canDrag(AppBarLayout appBarLayout) {
        // The flag is read on every call, so changing dragLocked takes effect at the next drag
        // check without replacing this callback.
        return !this.behavior.dragLocked;
    }
}
