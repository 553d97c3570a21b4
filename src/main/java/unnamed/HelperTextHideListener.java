package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.dorrarex.uikit2.widget.input.ExtTextInputLayout;

/** Ends the helper text's fade-out: the text is cleared and its view hidden. */
public final class HelperTextHideListener extends ViewPropertyAnimatorListenerAdapter {
    private final ExtTextInputLayout layout;

    public HelperTextHideListener(ExtTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (layout.helperTextView != null) {
            layout.helperTextView.setText(null);
            layout.helperTextView.setVisibility(View.INVISIBLE);
        }
    }
}
