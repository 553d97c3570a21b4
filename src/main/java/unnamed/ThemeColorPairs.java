package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Four shared ColorPair constants, each built from two packed color values. LIGHT_GRAY and WHITE
 * share their second color, and LIGHT_GRAY and LIGHT_GRAY_SOFT_TEXT share their first.
 */
public abstract class ThemeColorPairs {

    public static final ColorPair LIGHT_GRAY = new ColorPair(ColorKt.Color(4293915382L), ColorKt.Color(4280097832L));
    public static final ColorPair WHITE = new ColorPair(ColorKt.Color(4294967295L), ColorKt.Color(4280097832L));
    public static final ColorPair LIGHT_GRAY_SOFT_TEXT = new ColorPair(ColorKt.Color(4293915382L), ColorKt.Color(4280821557L));
    public static final ColorPair YELLOW = new ColorPair(ColorKt.Color(4294826328L), ColorKt.Color(4294624256L));
}
