package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;

/**
 * variant decides how target is cast, so a target that does not match its variant throws
 * ClassCastException.
 */
public final class FocusChangeHandler2 implements View.OnFocusChangeListener {

    public final int variant;

    public final Object target;

    public FocusChangeHandler2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                // Icon visibility is re-evaluated on both gaining and losing focus.
                clearTextEndIconDelegate.animateIcon(clearTextEndIconDelegate.shouldShowEndIcon());
                return;
            case 1:
                KeyboardUtils.hideKeyboardUnlessFocused((EditText[]) obj, view, hasFocus);
                return;
            // Variant 2 (an EditControlState's focus flags) is dropped: its type exists nowhere
            // and no file builds it.
            // Any variant above 2 treats target as an ImageEditControl.
            default:
                ImageEditControl imageEditControl = (ImageEditControl) obj;
                if (hasFocus) {
                    // Gaining focus passes it straight on to the description field.
                    imageEditControl.descriptionEdit.requestFocus();
                }
                return;
        }
    }
}
