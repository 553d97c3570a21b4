/*
 * Accessibility delegate that marks a view's node as labelled by the EditText of its owner's input
 * layout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelledByDelegate extends View.AccessibilityDelegate {

    public final HelperTextController owner;

    public LabelledByDelegate(HelperTextController owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View view,
            AccessibilityNodeInfo nodeInfo) {

        // Default node info is filled in first; when no EditText exists, the node is left without
        // a labelled-by link.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);

        EditText editText = owner.inputLayout.getEditText();
        if (editText == null) {
            return;
        }

        nodeInfo.setLabeledBy(editText);
    }
}
