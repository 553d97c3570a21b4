/*
 * Holds five shared ColorPair constants, built once when the class initializes, each pairing two
 * Compose colors given as ARGB literals in constructor order.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPresets2 {
    public static final ColorPair primaryColors;
    public static final ColorPair secondaryColors;
    public static final ColorPair tertiaryColors;
    public static final ColorPair dimColors;
    public static final ColorPair neutralColors;

    static {
        primaryColors = new ColorPair(ColorKt.Color(0xFFFFFFFFL), ColorKt.Color(0xFF0D0D15L));
        secondaryColors = new ColorPair(ColorKt.Color(0xFFEFF2F6L), ColorKt.Color(0xFF0D0D15L));
        tertiaryColors = new ColorPair(ColorKt.Color(0xFFFFFFFFL), ColorKt.Color(0xFF1D1C28L));
        dimColors = new ColorPair(ColorKt.Color(0x80000000L), ColorKt.Color(0xCC000000L));
        // neutralColors passes the same int literal for both colors, so its pair holds two equal
        // values.
        neutralColors = new ColorPair(ColorKt.Color(0x7A68707B), ColorKt.Color(0x7A68707B));
    }
}
