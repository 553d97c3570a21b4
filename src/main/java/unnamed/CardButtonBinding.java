/*
 * View binding that holds a CardView root and its MaterialButton and returns the root as the
 * binding's root view.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CardButtonBinding implements ViewBinding {

    /**
     * Selector taken from the constructor's third argument; getRoot switches on it, and both of
     * its branches return root.
     */
    public final int variant;

    public final CardView root;

    public final MaterialButton hide;

    public CardButtonBinding(CardView cardView, MaterialButton materialButton, int i) {
        this.variant = i;
        this.root = cardView;
        this.hide = materialButton;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
