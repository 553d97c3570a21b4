/*
 * Returns Compose's blocking font-loading strategy for any font; the font argument itself is never
 * read.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontLoadingStrategy;

public abstract class FontLoadingUtils {
    public static int getBlockingLoadingStrategy(Font font) {
        return FontLoadingStrategy.Companion.getBlocking_PKNRLFQ();
    }
}
