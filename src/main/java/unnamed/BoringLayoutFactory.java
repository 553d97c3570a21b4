/*
 * Builds a single-line BoringLayout from the given text, paint, sizes, spacing, metrics and
 * ellipsizing settings by passing them straight to the platform constructor.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout create(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Only fallbackLineSpacing changes position: callers pass it before ellipsize, while the
        // constructor takes it last, after ellipsizedWidth.
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }
}
