package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen made of a toolbar over one content view (NavAccountFragment: its
 * toolbar and licence info view). The kind tells the layouts sharing this binding apart and picks
 * nothing here.
 */
public final class CompositeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final int kind;
    public final View toolbar;
    public final View contentView;

    public CompositeBinding(ConstraintLayout rootLayout, int kind, View toolbar, View contentView) {
        this.rootLayout = rootLayout;
        this.kind = kind;
        this.toolbar = toolbar;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
