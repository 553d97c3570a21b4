/*
 * Builds five ColorPair constants once, when the class loads, from packed color values. The first
 * three pair a color with itself, while the orange and red tones pair two different colors.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class TonePalette {
    public static final ColorPair yellowTone;
    public static final ColorPair amberTone;
    public static final ColorPair pinkTone;
    public static final ColorPair orangeTone;
    public static final ColorPair redTone;

    static {
        // Each value is wrapped through ColorKt.Color, and a shared value is computed once and
        // reused for both halves of its pair.
        long yellow = ColorKt.Color(4294945280L);
        yellowTone = new ColorPair(yellow, yellow);
        long amber = ColorKt.Color(4294950438L);
        amberTone = new ColorPair(amber, amber);
        long pink = ColorKt.Color(4293498890L);
        pinkTone = new ColorPair(pink, pink);
        orangeTone = new ColorPair(ColorKt.Color(4294965221L), ColorKt.Color(4280884224L));
        redTone = new ColorPair(ColorKt.Color(4294956416L), ColorKt.Color(4282198272L));
    }
}
