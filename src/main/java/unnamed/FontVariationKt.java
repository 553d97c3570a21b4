/*
 * Helpers that build Android FontVariationAxis values, either for any tag or for the weight axis
 * "wght".
 */
package unnamed;

import android.graphics.fonts.FontVariationAxis;

public abstract class FontVariationKt {

    public static FontVariationAxis variationAxis(String tag, float value) {
        return new FontVariationAxis(tag, value);
    }

    public static FontVariationAxis weightAxis(float it) {
        return new FontVariationAxis("wght", it);
    }

    public static void noOp() {
    }
}
