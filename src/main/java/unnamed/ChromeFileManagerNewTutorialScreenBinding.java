package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the Chrome file-manager import screen: the Chrome and import buttons with their
 * row, the button for choosing the CSV file, and the toolbar. The LinearLayout is the root.
 */
public final class ChromeFileManagerNewTutorialScreenBinding implements ViewBinding {
    public final MaterialButton buttonChrome;
    public final MaterialButton buttonImport;
    public final MaterialButton buttonPleaseChooseCsv;
    public final LinearLayout importButtons;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    public ChromeFileManagerNewTutorialScreenBinding(LinearLayout linearLayout, MaterialButton buttonChrome,
            MaterialButton buttonImport, LinearLayout importButtons, MaterialButton buttonPleaseChooseCsv,
            Toolbar toolbar) {
        this.rootLayout = linearLayout;
        this.buttonChrome = buttonChrome;
        this.buttonImport = buttonImport;
        this.importButtons = importButtons;
        this.buttonPleaseChooseCsv = buttonPleaseChooseCsv;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
