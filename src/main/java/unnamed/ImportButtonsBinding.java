package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the Chrome import buttons row of the import tutorial: the button that opens
 * Chrome's store page and the button that picks the exported file. The LinearLayout is the root.
 */
public final class ImportButtonsBinding implements ViewBinding {
    public final MaterialButton buttonChrome;
    public final MaterialButton buttonImport;
    public final LinearLayout rootLayout;

    public ImportButtonsBinding(LinearLayout linearLayout, MaterialButton buttonChrome, MaterialButton buttonImport) {
        this.rootLayout = linearLayout;
        this.buttonChrome = buttonChrome;
        this.buttonImport = buttonImport;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
