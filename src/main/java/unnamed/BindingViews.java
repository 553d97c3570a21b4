package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one row of WebAccountEditControl's URL apply-type sheet (ClickDispatcher2 builds it
 * from the inflated row): the edit mark, the guideline the subtitle width follows, the subtitle
 * (the URL the type applies) and the title (the type's label).
 */
public final class BindingViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView editIcon;
    public final Guideline guideline;
    public final TextView subtitle;
    public final TextView title;

    public BindingViews(ConstraintLayout root, ImageView editIcon, Guideline guideline, TextView subtitle, TextView title) {
        this.root = root;
        this.editIcon = editIcon;
        this.guideline = guideline;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
