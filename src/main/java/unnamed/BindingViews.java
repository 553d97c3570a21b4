package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Bindings of WebAccountEditControl's URL apply-type sheet (ClickDispatcher2 builds both): the
 * sheet itself (variant 29: the rows' container and its cancel button, [child]) and one row (the
 * edit mark, the guideline the subtitle width follows, the subtitle - the URL the type applies -
 * and the title - the type's label). The fields of the other form stay null.
 */
public final class BindingViews implements ViewBinding {
    /** The layout variant the sheet form passes (29); 0 for a row. */
    public final int variant;
    public final View root;
    public final View child;
    public final ImageView editIcon;
    public final Guideline guideline;
    public final TextView subtitle;
    public final TextView title;

    public BindingViews(ConstraintLayout root, ImageView editIcon, Guideline guideline, TextView subtitle, TextView title) {
        this.variant = 0;
        this.root = root;
        this.child = null;
        this.editIcon = editIcon;
        this.guideline = guideline;
        this.subtitle = subtitle;
        this.title = title;
    }

    public BindingViews(int variant, View root, View child) {
        this.variant = variant;
        this.root = root;
        this.child = child;
        this.editIcon = null;
        this.guideline = null;
        this.subtitle = null;
        this.title = null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
