/*
 * Builds four ColorPair constants once, when the class loads, each from colors made by
 * ColorKt.Color from int values.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPresets {
    public static final ColorPair LIGHT_PAIR;
    public static final ColorPair DARK_PAIR;
    public static final ColorPair BLACK_PAIR;
    public static final ColorPair ACCENT_PAIR;

    static {
        long color = ColorKt.Color(373638740);
        LIGHT_PAIR = new ColorPair(color, ColorKt.Color(382521556));
        long background = ColorKt.Color(1713183784);
        DARK_PAIR = new ColorPair(background, ColorKt.Color(1727001334));
        // BLACK_PAIR and ACCENT_PAIR use one color for both halves, and ACCENT_PAIR's color is
        // built from the same int as DARK_PAIR's first color.
        long background2 = ColorKt.Color(1728053247);
        BLACK_PAIR = new ColorPair(background2, background2);
        long background3 = ColorKt.Color(1713183784);
        ACCENT_PAIR = new ColorPair(background3, background3);
    }
}
