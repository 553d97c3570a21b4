/*
 * Font-load callback that sets the loaded typeface as the collapsed typeface of a
 * CollapsingTextHelper.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.CancelableFontCallback;

public final class TypefaceApplier implements CancelableFontCallback.ApplyFont {
    public final CollapsingTextHelper textHelper;

    public TypefaceApplier(CollapsingTextHelper textHelper) {
        this.textHelper = textHelper;
    }

    @Override
    public final void apply(Typeface typeface) {
        textHelper.setCollapsedTypeface(typeface);
    }
}
