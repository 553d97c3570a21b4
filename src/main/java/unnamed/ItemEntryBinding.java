package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrarex.uikit2.widget.checkbox.KlCheckBox;

/**
 * The views of one checkable entry row (EntryListAdapter): the type icon, the badge, the action
 * icon, the checkbox and the two texts. kind is the binding number its builder gives.
 */
public final class ItemEntryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ImageView badge;
    public final ImageView actionIcon;
    public final KlCheckBox checkBox;
    public final TextView subtitle;
    public final TextView title;
    public final int kind;

    public ItemEntryBinding(ConstraintLayout rootView, ImageView icon, ImageView badge, ImageView actionIcon,
                            KlCheckBox checkBox, TextView subtitle, TextView title, int kind) {
        this.rootView = rootView;
        this.icon = icon;
        this.badge = badge;
        this.actionIcon = actionIcon;
        this.checkBox = checkBox;
        this.subtitle = subtitle;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
