/*
 * Shares one ColorPair whose two members are the same constant color value.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorConstants {

    public static final ColorPair COLOR_PAIR;

    static {
        long l = ColorKt.Color(4294310139L);
        COLOR_PAIR = new ColorPair(l, l);
    }
}
