/*
 * Holds the arguments of a progress indicator call and, when invoked with a Composer and an int,
 * forwards them to one of three library functions chosen by kind. Kinds 0 and 1 call functions in
 * material3's ProgressIndicatorKt, and any other kind calls one in material's ProgressIndicatorKt.
 * Each receives the same eight stored values followed by the Composer and the int.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    /**
     * Taken from the first constructor's last argument, or fixed at 1 by the second constructor.
     */
    public final int kind;

    public final Modifier modifier;
    public final float progress;
    public final int strokeCap;
    public final int changedBits;
    public final int changedBits1;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;

    /**
     * Arguments arrive in the same order that invoke forwards them: progress, modifier, color,
     * strokeWidth, trackColor, strokeCap and the two bit ints.
     */
    public ProgressIndicatorLambda(float progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changedBits, int changedBits1, int kind) {
        super();
        this.kind = kind;
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                // Unboxing cast; a second argument that is not an Integer throws
                // ClassCastException.
                final int n = (int) object2;
                return ProgressIndicatorKt.ǃ(progress, modifier, color, strokeWidth, trackColor, strokeCap, changedBits, changedBits1, composer, n);
            }
            case 1: {
                Composer composer = (Composer) object;
                final int n = (int) object2;
                return ProgressIndicatorKt.เ(progress, modifier, color, strokeWidth, trackColor, strokeCap, changedBits, changedBits1, composer, n);
            }
            default: {
                Composer composer = (Composer) object;
                final int n = (int) object2;
                return androidx.compose.material.ProgressIndicatorKt.ᴶ(progress, modifier, color, strokeWidth, trackColor, strokeCap, changedBits, changedBits1, composer, n);
            }
        }
    }
    /**
     * Takes the same values in a different order and always sets kind to 1, so invoke uses the
     * second material3 branch.
     */
    public ProgressIndicatorLambda(final Modifier modifier, final long color, final float progress, final long trackColor, final int strokeCap, final float strokeWidth, final int changedBits, final int changedBits1) {
        super();
        this.kind = 1;
        this.modifier = modifier;
        this.color = color;
        this.progress = progress;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }
}
