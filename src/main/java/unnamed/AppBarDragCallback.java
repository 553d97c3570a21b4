/*
 * Lets an AppBarLayout be dragged by the user only while the wrapped HoldAppBarLayoutBehavior is
 * not holding it.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrarex.passwordmanager.gui.util.HoldAppBarLayoutBehavior;

public final class AppBarDragCallback extends AppBarLayout.Behavior.DragCallback {
    /**
     * Read on every drag check rather than copied, so toggling holdEnabled on the behavior takes
     * effect on the next touch.
     */
    public final HoldAppBarLayoutBehavior behavior;

    public AppBarDragCallback(HoldAppBarLayoutBehavior behavior) {
        this.behavior = behavior;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback
    public final boolean canDrag(AppBarLayout appBarLayout) {
        // Returns false, blocking the drag, whenever holdEnabled is true.
        return !this.behavior.holdEnabled;
    }
}
