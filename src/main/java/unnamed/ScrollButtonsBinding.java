/*
 * Typed holder for the views of a scrolling screen: a NestedScrollView root, two MaterialButtons
 * and a LinearLayout. The constructor fills it with no lookups or checks, and getRoot returns the
 * scroll view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ScrollButtonsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton noDisplayButton;
    public final MaterialButton noDisplayExportButton;
    public final LinearLayout layout;

    /**
     * Stores the given views as they are and does not reject nulls.
     */
    public ScrollButtonsBinding(NestedScrollView rootView, MaterialButton noDisplayButton, MaterialButton noDisplayExportButton, LinearLayout layout) {
        this.rootView = rootView;
        this.noDisplayButton = noDisplayButton;
        this.noDisplayExportButton = noDisplayExportButton;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
