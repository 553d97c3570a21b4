package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one password record row (layout list_item_password_record): the type icon, which
 * is the row's action button, the date line and the password line.
 */
public final class RecordItemBinding implements ViewBinding {
    /** Which layout variant built this binding (the record row passes 0). */
    public final int variant;
    public final ConstraintLayout rowView;
    public final ImageView actionButton;
    public final TextView dateText;
    public final TextView valueText;

    public RecordItemBinding(ConstraintLayout rowView, ImageView actionButton, TextView dateText, TextView valueText, int variant) {
        this.variant = variant;
        this.rowView = rowView;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        return this.rowView;
    }
}
