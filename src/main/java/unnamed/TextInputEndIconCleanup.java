/*
 * Detaches an end icon from its text input layout when disposed. Only kind 0 does any work, and
 * every other kind leaves the layout as it is.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class TextInputEndIconCleanup extends EndIconDelegate {
    public final int endIconKind;

    public TextInputEndIconCleanup(com.google.android.material.textfield.ufb1d textInputLayout, int kind) {
        super(textInputLayout);
        this.endIconKind = kind;
    }

    @Override
    public void dispose() {
        switch (this.endIconKind) {
            case 0:
                com.google.android.material.textfield.ufb1d textInputLayout = this.textInputLayout;
                // Nulls the layout's ǃ field, then removes the long-click listener from the button
                // held in ᗮ and passes that button and null to AnimatableParser.clearDelegate.
                textInputLayout.ǃ = null;
                CheckableImageButton checkableImageButton = textInputLayout.ᗮ;
                checkableImageButton.setOnLongClickListener(null);
                AnimatableParser.clearDelegate(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
