package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame;

/**
 * Binding of the entry row (ItemDetailsViewHolder inflates it; DetailsBinding exposes it as the
 * row's DetailsViews).
 */
public final class RawBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView arrow;
    public final ConstraintLayout background;
    public final DetailsContainerFrame detailsContainer;
    public final ImageView favoriteButton;
    public final ImageView icon;
    public final ImageView menuButton;
    public final ImageView iconWarning;
    public final TextView subtitle;
    public final TextView title;

    public RawBinding(LinearLayout root, ImageView arrow, ConstraintLayout background, DetailsContainerFrame detailsContainer, ImageView favoriteButton, ImageView icon, ImageView menuButton, ImageView iconWarning, TextView subtitle, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.background = background;
        this.detailsContainer = detailsContainer;
        this.favoriteButton = favoriteButton;
        this.icon = icon;
        this.menuButton = menuButton;
        this.iconWarning = iconWarning;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
