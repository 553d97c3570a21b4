/*
 * View binding that keeps a details frame with its content layout and title view, and exposes the
 * frame as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;

public final class DetailsContainerBinding implements ViewBinding {

    public final DetailsContainerFrame container;

    public final LinearLayout contentLayout;

    public final TextView titleView;

    /**
     * The three views are stored as given, with no lookup and no null check.
     */
    public DetailsContainerBinding(DetailsContainerFrame detailsContainerFrame, LinearLayout linearLayout, TextView textView) {
        this.container = detailsContainerFrame;
        this.contentLayout = linearLayout;
        this.titleView = textView;
    }

    /**
     * The container frame is the root, so callers that attach or measure the binding work on that
     * frame.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.container;
    }
}
