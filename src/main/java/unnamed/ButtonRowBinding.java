/*
 * Holds the views of a LinearLayout root that contains a MaterialButton and a TextView. The
 * constructor only stores the three references, and getRoot hands back the LinearLayout itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final TextView messageView;
    public final LinearLayout rootLayout;

    public ButtonRowBinding(LinearLayout linearLayout, MaterialButton materialButton, TextView textView) {
        this.rootLayout = linearLayout;
        this.actionButton = materialButton;
        this.messageView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
