/*
 * Wraps a TextAppearanceFontCallback. When a font is retrieved, it first updates the stored
 * paint's measure state for the text appearance and context, then forwards the typeface and
 * fake-bold flag. A retrieval failure is forwarded unchanged with its reason code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    public final TextAppearanceFontCallback callback;
    public final Context context;
    public final TextAppearance textAppearance;
    public final TextPaint paint;

    public FontCallbackWrapper(TextAppearance textAppearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fakeBold) {
        Context context = this.context;
        TextPaint paint = this.paint;
        // The paint is updated before the wrapped callback runs, so that callback already sees
        // measurements that use the new typeface.
        textAppearance.updateTextPaintMeasureState(context, paint, typeface);
        callback.onFontRetrieved(typeface, fakeBold);
    }
}
