package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The renew-mode content block of the license sale panel (sale_screen_content). */
public final class SaleScreenContentBinding implements ViewBinding {
    public final LinearLayout root;

    private SaleScreenContentBinding(LinearLayout root) {
        this.root = root;
    }

    public static SaleScreenContentBinding bind(View root) {
        return new SaleScreenContentBinding((LinearLayout) root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
