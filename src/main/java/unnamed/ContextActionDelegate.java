/*
 * Accessibility delegate that adds one custom action, labelled from a string resource, to each
 * node info it initializes for a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class ContextActionDelegate extends AccessibilityDelegateCompat {

    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat customAction;

    public ContextActionDelegate(Context context, int res) {
        super();
        // Action id 16 is the platform's click action id (AccessibilityNodeInfo.ACTION_CLICK), so
        // the string gives the click action a new label instead of adding a separate action.
        this.customAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            16, context.getString(res)
        );
    }


    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // Super runs first, so the default node info is filled in before the action is added.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(this.customAction);
    }
}
