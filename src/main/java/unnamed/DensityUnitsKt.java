/*
 * Static helpers that convert pixels, Dp, Sp and packed sizes for a Compose Density receiver. Most
 * public entry points only delegate to a sibling method in this class or to FontScaleConversions.
 * The arithmetic is either a multiply or divide by receiver.getDensity() or a call to the
 * receiver's own toDp, toPx and toSp conversions. A packed size is a long holding two float bit
 * patterns: width in the high 32 bits and height in the low 32 bits.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpRect;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

public abstract class DensityUnitsKt {

    public static long toDpSize(Density receiver, long size) {
        return pxSizeToDpSize(receiver, size);
    }

    public static float spToPx(Density receiver, long textUnit) {
        return textUnitToPx(receiver, textUnit);
    }

    public static float dpToPx(Density receiver, float value) {
        return scaleByDensity(receiver, value);
    }

    public static Rect dpRectToRect(Density receiver, DpRect dpRect) {
        return dpRectToRectImpl(receiver, dpRect);
    }

    public static long sizeToPx(Density receiver, long dpSize) {
        return sizeToPxImpl(receiver, dpSize);
    }

    public static long dpToSp(Density receiver, float value) {
        return FontScaleConversions.floatToSp(receiver, value);
    }

    public static long pxToSp(Density receiver, float px) {
        return pxFloatToSpImpl(receiver, px);
    }

    public static long intToSp(Density receiver, int px) {
        return intToSpImpl(receiver, px);
    }

    public static float pxIntToDp(Density receiver, int px) {
        // Divides raw pixels by the density with no rounding, so 30 px at density 2.0 gives 15 dp.
        return Dp.constructor_impl(((float) px) / receiver.getDensity());
    }

    public static long pxSizeToDpSize(Density receiver, long size) {
        // 9205357640488583168L is the packed value of an unspecified size
        if (size != 9205357640488583168L) {
            // Takes the width from the upper 32 bits and the height from the lower 32 bits,
            // converts each to Dp through the receiver, and repacks them as a DpSize.
            return DpKt.DpSize_YgX7TsA(receiver.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (size >> 32))), receiver.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (size & 4294967295L))));
        }
        return DpSize.Companion.getUnspecified_MYxV2XQ();
    }

    public static float textUnitToPx(Density receiver, long textUnit) {
        // Only Sp is accepted; an Em or unspecified TextUnit reaches throwIllegalStateException
        // before any conversion is done.
        if (!TextUnitType.equals_impl0(TextUnit.getType_UIouoOA(textUnit), TextUnitType.Companion.getSp_UIouoOA())) {
            InlineClassHelperKt.throwIllegalStateException("Only Sp can convert to Px");
        }
        // Converts the Sp value to Dp first and then converts that Dp to pixels.
        return receiver.toPx_0680j_4(receiver.toDp_GaN1DYA(textUnit));
    }

    public static float scaleByDensity(Density receiver, float value) {
        // Multiplies with no rounding, so 8 at density 2.75 gives 22.0.
        return receiver.getDensity() * value;
    }

    public static Rect dpRectToRectImpl(Density receiver, DpRect dpRect) {
        return new Rect(receiver.toPx_0680j_4(dpRect.getLeft_D9Ej5fM()), receiver.toPx_0680j_4(dpRect.getTop_D9Ej5fM()), receiver.toPx_0680j_4(dpRect.getRight_D9Ej5fM()), receiver.toPx_0680j_4(dpRect.getBottom_D9Ej5fM()));
    }

    public static long sizeToPxImpl(Density receiver, long dpSize) {
        // 9205357640488583168L is the packed value of an unspecified size
        if (dpSize != 9205357640488583168L) {
            float width = receiver.toPx_0680j_4(DpSize.getWidth_D9Ej5fM(dpSize));
            float height = receiver.toPx_0680j_4(DpSize.getHeight_D9Ej5fM(dpSize));
            // Repacks the pixel floats in the same layout. The height bits are masked to the low
            // half because casting an int with its sign bit set, such as the bits of a negative
            // float, to long sign-extends and would overwrite the width bits.
            return Size.constructor_impl((((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L));
        }
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    public static long pxFloatToSpImpl(Density receiver, float px) {
        // Converts the pixels to Dp first and then converts that Dp to Sp through the receiver.
        return receiver.toSp_0xMU5do(receiver.toDp_u2uoSUM_2(px));
    }

    public static long intToSpImpl(Density receiver, int px) {
        return receiver.toSp_0xMU5do(receiver.toDp_u2uoSUM(px));
    }

    public static int roundPxLong(Density receiver, long textUnit) {
        return roundPx(receiver, textUnit);
    }

    public static int roundDpToPx(Density receiver, float dp) {
        return roundDpToPxImpl(receiver, dp);
    }

    public static float spToDp(Density receiver, long textUnit) {
        return FontScaleConversions.textUnitToDp(receiver, textUnit);
    }

    public static float floatToDp(Density receiver, float px) {
        return floatToDpImpl(receiver, px);
    }

    public static int roundPx(Density receiver, long textUnit) {
        // Math.round on a float rounds half up and saturates, so 10.5 px gives 11 and values
        // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return Math.round(receiver.toPx__R2X_6o(textUnit));
    }

    public static int roundDpToPxImpl(Density receiver, float dp) {
        float px = receiver.toPx_0680j_4(dp);
        // Both positive and negative infinity return Integer.MAX_VALUE here, whereas Math.round
        // alone would give MIN_VALUE for negative infinity.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    public static float floatToDpImpl(Density receiver, float px) {
        // Uses the same division as pxIntToDp, but for fractional pixel values.
        return Dp.constructor_impl(px / receiver.getDensity());
    }

    public static float intToDp(Density receiver, int px) {
        return pxIntToDp(receiver, px);
    }
}
