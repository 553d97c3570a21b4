/*
 * Holds four static ColorPair constants built from packed color longs through Compose's Color
 * function. The secondary and tertiary pairs repeat one color, while the primary and error pairs
 * take two different values.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorSchemes {
    public static final ColorPair primaryColors;
    public static final ColorPair secondaryColors;
    public static final ColorPair tertiaryColors;
    public static final ColorPair errorColors;

    static {
        primaryColors = new ColorPair(ColorKt.Color(4278746037L), ColorKt.Color(4278818524L));
    }

    static {
        long secondary = ColorKt.Color(4280793087L);
        secondaryColors = new ColorPair(secondary, secondary);
        long tertiary = ColorKt.Color(4279527312L);
        tertiaryColors = new ColorPair(tertiary, tertiary);
        errorColors = new ColorPair(ColorKt.Color(4292932862L), ColorKt.Color(4278329649L));
    }
}
