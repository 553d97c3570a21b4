/*
 * Focus listener that makes its input layout reapply visibility on every focus change.
 */
package unnamed;

import android.view.View;

import com.dorrarex.uikit2.widget.input.ConditionalTextInputLayout;

public final class LayoutFocusListener implements View.OnFocusChangeListener {
    public final ConditionalTextInputLayout layout;

    public LayoutFocusListener(ConditionalTextInputLayout conditionalTextInputLayout) {
        this.layout = conditionalTextInputLayout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is ignored, so gaining focus and losing focus both call applyVisibility with
        // true.
        this.layout.applyVisibility(true);
    }
}
