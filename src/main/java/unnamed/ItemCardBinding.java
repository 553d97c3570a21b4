/*
 * View binding that holds the views of one card layout, with the ConstraintLayout as the root that
 * getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView card;
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView label;
    public final ImageView image;
    public final ImageView arrow;
    public final ImageView badge;
    public final CircularProgressIndicator progress;
    public final TextView value;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Parameters arrive in a different order from the field declarations: container, icon,
     * progress, label, value and image come before card, so callers must pass views in this
     * parameter order, not the field order.
     */
    public ItemCardBinding(ConstraintLayout rootView, FrameLayout container, ImageView icon, CircularProgressIndicator progress, TextView label, TextView value, ImageView image, CardView card, TextView title, TextView subtitle, ImageView arrow, ImageView badge) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.arrow = arrow;
        this.badge = badge;
        this.progress = progress;
        this.label = label;
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
