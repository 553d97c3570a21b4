/*
 * Accessibility delegate for buttons in a MaterialButtonToggleGroup. It reports each button as a
 * cell in a single-row collection, placed at its index among the visible buttons and marked
 * selected when the button is checked.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The arguments are row 0, row span 1, column index, column span 1, not a heading, and the
        // selected state. The view must be a MaterialButton or the cast throws.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, this.group.getIndexWithinVisibleButtons(view), 1, false, ((MaterialButton) view).isChecked()));
    }
}
