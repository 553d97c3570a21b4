/*
 * Holds eight ColorPair constants, each built from two Compose colours when the class loads; the
 * abstract class has no other members.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    /**
     * Each argument narrows the literal to int and widens it back, which sign-extends, then masks
     * with 4294967295L to restore the unsigned 32-bit value. For example, 4294967295L becomes -1
     * as an int, then -1L as a long, and 4294967295L again after the mask, so every pair receives
     * the numbers as written.
     */
    public static final ColorPair successPair = new ColorPair(ColorKt.Color(((long) ((int) 4291611852L)) & 4294967295L), ColorKt.Color(((long) ((int) 4282203456L)) & 4294967295L));
    public static final ColorPair warningPair = new ColorPair(ColorKt.Color(((long) ((int) 4294375158L)) & 4294967295L), ColorKt.Color(((long) ((int) 4280032286L)) & 4294967295L));
    public static final ColorPair defaultPair = new ColorPair(ColorKt.Color(((long) ((int) 4280098075L)) & 4294967295L), ColorKt.Color(((long) ((int) 4294967295L)) & 4294967295L));
    public static final ColorPair secondaryPair = new ColorPair(ColorKt.Color(((long) ((int) 4284900966L)) & 4294967295L), ColorKt.Color(((long) ((int) 4289111723L)) & 4294967295L));
    public static final ColorPair tertiaryPair = new ColorPair(ColorKt.Color(((long) ((int) 4288256409L)) & 4294967295L), ColorKt.Color(((long) ((int) 4284900966L)) & 4294967295L));
    public static final ColorPair inversePair = new ColorPair(ColorKt.Color(((long) ((int) 4294967295L)) & 4294967295L), ColorKt.Color(((long) ((int) 4278190080L)) & 4294967295L));
    public static final ColorPair blackOnBlackPair = new ColorPair(ColorKt.Color(((long) ((int) 4278190080L)) & 4294967295L), ColorKt.Color(((long) ((int) 4278190080L)) & 4294967295L));
    public static final ColorPair whiteOnWhitePair = new ColorPair(ColorKt.Color(((long) ((int) 4294967295L)) & 4294967295L), ColorKt.Color(((long) ((int) 4294967295L)) & 4294967295L));
}
