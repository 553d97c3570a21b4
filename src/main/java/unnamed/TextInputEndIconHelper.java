/*
 * Captures a text input layout and two drawable resource ids read from its TextInputLayout styled
 * attributes, along with an empty SparseArray cache.
 */
package unnamed;

import android.util.SparseArray;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

public final class TextInputEndIconHelper {
    public final SparseArray cachedViews = new SparseArray();
    public final com.google.android.material.textfield.ufb1d layout;
    public final int endIconDrawableRes;
    public final int passwordToggleDrawableRes;

    public TextInputEndIconHelper(com.google.android.material.textfield.ufb1d layout, TintTypedArray tintTypedArray) {
        this.layout = layout;
        // Unset attributes resolve to the default 0 passed here, which is never a valid resource
        // id, so callers can test for 0.
        this.endIconDrawableRes = tintTypedArray.getResourceId(R.styleable.TextInputLayout_endIconDrawable, 0);
        this.passwordToggleDrawableRes = tintTypedArray.getResourceId(R.styleable.TextInputLayout_passwordToggleDrawable, 0);
    }
}
