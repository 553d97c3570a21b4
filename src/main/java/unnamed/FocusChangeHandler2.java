/*
 * Focus listener that either hides the keyboard based on a group of EditText fields or moves focus
 * into an image control's description field, as the variant selects.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.dorrarex.passwordmanager.gui.controls.ImageEditControl;

public final class FocusChangeHandler2 implements View.OnFocusChangeListener {

    public final int variant;

    public final Object target;

    /**
     * target must match the variant: an EditText array for 1 and an ImageEditControl for any other
     * value, or the cast fails on the first focus change.
     */
    public FocusChangeHandler2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 1:
                KeyboardUtils.hideKeyboardUnlessFocused((EditText[]) obj, view, hasFocus);
                return;
            default:
                ImageEditControl imageEditControl = (ImageEditControl) obj;
                if (hasFocus) {
                    imageEditControl.getDescriptionEdit().requestFocus();
                }
                return;
        }
    }
}
