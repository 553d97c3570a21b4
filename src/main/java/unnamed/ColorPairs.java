package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPairs {
    public static final ColorPair colorPair01;
    public static final ColorPair colorPair02;
    public static final ColorPair colorPair03;
    public static final ColorPair colorPair04;
    public static final ColorPair colorPair05;
    public static final ColorPair colorPair06;
    public static final ColorPair colorPair07;
    public static final ColorPair colorPair08;
    public static final ColorPair colorPair09;
    public static final ColorPair colorPair10;
    public static final ColorPair colorPair11;
    public static final ColorPair colorPair12;
    public static final ColorPair colorPair13;
    public static final ColorPair colorPair14;
    public static final ColorPair colorPair15;

    static {
        colorPair01 = new ColorPair(ColorKt.Color(4293915382L), ColorKt.Color(4279045397L));
        colorPair02 = new ColorPair(ColorKt.Color(4294967295L), ColorKt.Color(4280097832L));
        colorPair03 = new ColorPair(ColorKt.Color(4294967295L), ColorKt.Color(4279045397L));
        colorPair04 = new ColorPair(ColorKt.Color(4293915382L), ColorKt.Color(4280097832L));
        colorPair05 = new ColorPair(ColorKt.Color(4294967295L), ColorKt.Color(4280097832L));
        colorPair06 = new ColorPair(ColorKt.Color(4293915382L), ColorKt.Color(4280821557L));
        // These two literals are int, not long, so this line and pair 14 call the Color overload
        // that takes an int rather than the long one used elsewhere.
        colorPair07 = new ColorPair(ColorKt.Color(252662173), ColorKt.Color(266461923));
        colorPair08 = new ColorPair(ColorKt.Color(4279045397L), ColorKt.Color(4293915382L));
        colorPair09 = new ColorPair(ColorKt.Color(4280097832L), ColorKt.Color(4294967295L));
        colorPair10 = new ColorPair(ColorKt.Color(4279045397L), ColorKt.Color(4294967295L));
        colorPair11 = new ColorPair(ColorKt.Color(4280097832L), ColorKt.Color(4293915382L));
        colorPair12 = new ColorPair(ColorKt.Color(4280097832L), ColorKt.Color(4294967295L));
        colorPair13 = new ColorPair(ColorKt.Color(4280821557L), ColorKt.Color(4293915382L));
        colorPair14 = new ColorPair(ColorKt.Color(266461923), ColorKt.Color(252662173));
        colorPair15 = new ColorPair(ColorKt.Color(2147483648L), ColorKt.Color(3422552064L));
    }
}
