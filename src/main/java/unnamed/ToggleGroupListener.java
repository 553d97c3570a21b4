/*
 * A ButtonCheckedCallback that keeps the MaterialButtonToggleGroup given at construction in a
 * final field.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupListener implements ButtonCheckedCallback {
    public final MaterialButtonToggleGroup group;

    public ToggleGroupListener(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }
}
