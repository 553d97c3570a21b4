/*
 * Static lookups from a ViewRootForInspector to its root View or AbstractComposeView. getRootView
 * defers to findRootView, and findComposeView defers to getComposeView. Both of those return null
 * for any argument, so every lookup yields null.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

public abstract class InspectorViewUtil {
    public static View getRootView(ViewRootForInspector viewRootForInspector) {
        return findRootView(viewRootForInspector);
    }

    public static AbstractComposeView getComposeView(ViewRootForInspector viewRootForInspector) {
        return null;
    }

    public static View findRootView(ViewRootForInspector viewRootForInspector) {
        return null;
    }

    public static AbstractComposeView findComposeView(ViewRootForInspector viewRootForInspector) {
        return getComposeView(viewRootForInspector);
    }
}
