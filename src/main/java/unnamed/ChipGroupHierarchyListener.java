/*
 * Keeps a ChipGroup's checkable group in step with its direct Chip children. A Chip added straight
 * to the group is registered, and one removed from it is unregistered. Other views, and chips
 * under other parents, are left out of that bookkeeping. Every add and remove event is still
 * passed on to the optional delegate listener after the group's own handling.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Set by outside code; while it is null, events are not forwarded.
     */
    public ViewGroup.OnHierarchyChangeListener delegateListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // -1 is View.NO_ID, so a chip without an id gets a generated one before it is
            // registered.
            if (child.getId() == -1) {
                child.setId(ViewCompat.generateViewId());
            }
            chipGroup.checkableGroup.addCheckable((Chip) child);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            chipGroup.checkableGroup.removeCheckable((Chip) child);
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegateListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
