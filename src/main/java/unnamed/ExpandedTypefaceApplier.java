/*
 * Font callback that applies a loaded typeface as the expanded typeface of a CollapsingTextHelper.
 * This lets asynchronous font loading update the helper once the font is ready.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.CancelableFontCallback;

public final class ExpandedTypefaceApplier implements CancelableFontCallback.ApplyFont {
    public final CollapsingTextHelper textHelper;

    public ExpandedTypefaceApplier(CollapsingTextHelper collapsingTextHelper) {
        this.textHelper = collapsingTextHelper;
    }

    @Override
    public final void apply(Typeface typeface) {
        this.textHelper.setExpandedTypeface(typeface);
    }
}
