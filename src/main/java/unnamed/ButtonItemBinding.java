package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the main list's one-button rows (ItemViewHolder7): the button is both the root
 * and the view clicked. R8 merged the two row bindings; kind 0 is the add-other-id row
 * (view_add_other_id), kind 1 the action row.
 */
public final class ButtonItemBinding implements ViewBinding {

    public final MaterialButton rootView;

    public final MaterialButton button;

    public final int kind;

    public ButtonItemBinding(MaterialButton rootView, MaterialButton button, int kind) {
        this.rootView = rootView;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
