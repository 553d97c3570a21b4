/*
 * Builds three fixed ColorPair constants from long color values through Compose ColorKt.Color. The
 * variable color is reused as the second argument of each pair, and tertiary uses one color for
 * both parts.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalettes {
    public static final ColorPair primary;
    public static final ColorPair secondary;
    public static final ColorPair tertiary;

    static {
        long color = ColorKt.Color(4288569855L);
        primary = new ColorPair(ColorKt.Color(4285617139L), color);
        color = ColorKt.Color(4278230752L);
        secondary = new ColorPair(ColorKt.Color(4278233841L), color);
        color = ColorKt.Color(4281867382L);
        tertiary = new ColorPair(color, color);
    }
}
