/*
 * View binding that holds a root ConstraintLayout and its toolbar view, and returns that root from
 * getRoot.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.KpmToolbarView;

public final class ToolbarLayoutBinding implements ViewBinding {
    public final int viewType;
    public final ConstraintLayout rootLayout;

    public final KpmToolbarView toolbar;

    public ToolbarLayoutBinding(ConstraintLayout rootLayout, KpmToolbarView toolbar, int n) {
        // viewType is read only by getRoot.
        this.viewType = n;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        int n = this.viewType;
        // Both branches return rootLayout, so the result never depends on viewType.
        if (n != 0 && n != 1) {
            return this.rootLayout;
        }
        return this.rootLayout;
    }
}
