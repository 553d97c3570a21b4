package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;

/**
 * Binding of one context menu row (item_context_menu_row): the row, its clickable content with
 * icon and title, and the frame its sub-menu rows go in. It also serves the row as the
 * DetailsViews of ExpandableItemViewHolder; the row has no subtitle, arrow, favourite or menu
 * button, so those getters return null.
 */
public final class ItemViewBinding implements ViewBinding, DetailsViews {
    public final LinearLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final DetailsContainerFrame frameView;

    private ItemViewBinding(LinearLayout rootView, ConstraintLayout contentLayout, ImageView iconView,
                            TextView titleView, DetailsContainerFrame frameView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.frameView = frameView;
    }

    /** Inflates a row without attaching it; parent only supplies the layout params. */
    public static ItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_context_menu_row, parent, false);
        return bind(root);
    }

    public static ItemViewBinding bind(View root) {
        return new ItemViewBinding(
                (LinearLayout) root,
                root.findViewById(R.id.context_menu_row_content),
                root.findViewById(R.id.context_menu_row_icon),
                root.findViewById(R.id.context_menu_row_title),
                root.findViewById(R.id.context_menu_row_frame));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @Override
    public View getContainer() {
        return rootView;
    }

    @Override
    public View getContent() {
        return contentLayout;
    }

    @Override
    public View getArrow() {
        return null;
    }

    @Override
    public ImageView getIcon() {
        return iconView;
    }

    @Override
    public TextView getTitle() {
        return titleView;
    }

    @Override
    public TextView getSubtitle() {
        return null;
    }

    @Override
    public ImageView getFavoriteButton() {
        return null;
    }

    @Override
    public View getMenuButton() {
        return null;
    }

    @Override
    public DetailsContainerFrame getDetailsContainer() {
        return frameView;
    }
}
