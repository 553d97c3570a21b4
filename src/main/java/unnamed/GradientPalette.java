/*
 * Defines eleven fixed colour pairs as static constants, each built once when the class
 * initializes.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class GradientPalette {

    /**
     * Each number is passed straight to Compose's Color; the long literals here select its Long
     * overload.
     */
    public static final ColorPair gradientPairA = new ColorPair(
            ColorKt.Color(3808428032L),
            ColorKt.Color(4294967295L)
    );
    public static final ColorPair gradientPairB = new ColorPair(
            ColorKt.Color(2566914048L),
            ColorKt.Color(2801795071L)
    );
    /**
     * C and D use int literals and so go through the Int overload of Color, unlike the long
     * literals in the other pairs.
     */
    public static final ColorPair gradientPairC = new ColorPair(
            ColorKt.Color(1711276032),
            ColorKt.Color(1728053247)
    );
    public static final ColorPair gradientPairD = new ColorPair(
            ColorKt.Color(855638016),
            ColorKt.Color(1040187391)
    );
    public static final ColorPair gradientPairE = new ColorPair(
            ColorKt.Color(4280190319L),
            ColorKt.Color(4278233230L)
    );
    public static final ColorPair gradientPairF = new ColorPair(
            ColorKt.Color(4278746037L),
            ColorKt.Color(4278818524L)
    );
    /**
     * Both colours of G are equal, as in J and K, so the pair carries no change of colour from
     * first to second.
     */
    public static final ColorPair gradientPairG = new ColorPair(
            ColorKt.Color(4293732665L),
            ColorKt.Color(4293732665L)
    );
    public static final ColorPair gradientPairH = new ColorPair(
            ColorKt.Color(4289425415L),
            ColorKt.Color(4292118791L)
    );
    public static final ColorPair gradientPairI = new ColorPair(
            ColorKt.Color(4294967295L),
            ColorKt.Color(3808428032L)
    );
    /**
     * J repeats A's first colour twice, and K repeats A's second.
     */
    public static final ColorPair gradientPairJ = new ColorPair(
            ColorKt.Color(3808428032L),
            ColorKt.Color(3808428032L)
    );
    public static final ColorPair gradientPairK = new ColorPair(
            ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L)
    );
}
