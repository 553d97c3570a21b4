package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one card composable call so it can be run again later with a fresh
 * Composer and changed value. Mode 0 calls CardKt.יּ, any other mode calls CardKt.難經本義.
 */
public final class CardLambda2 implements Function2 {
    public final int mode;
    /**
     * The field names do not match their contents. The constructor stores the modifier, shape,
     * colors, elevation, border and content lambda in that order, and invoke passes them on in the
     * same order.
     */
    public final Modifier content;
    public final Shape disabledEffectiveElevation;
    public final CardColors disabledEffectiveShape;
    public final CardElevation effectiveBorder;
    public final BorderStroke effectiveContainerColor;
    public final ComposeFunction3 effectiveContentColor;
    public final int effectiveElevation;
    public final int effectiveShape;

    public CardLambda2(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, ComposeFunction3 composeFunction3, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.content = modifier;
        this.disabledEffectiveElevation = shape;
        this.disabledEffectiveShape = cardColors;
        this.effectiveBorder = cardElevation;
        this.effectiveContainerColor = borderStroke;
        this.effectiveContentColor = composeFunction3;
        // Both int flag values are passed through unchanged as the last captured arguments.
        this.effectiveElevation = changedFlags;
        this.effectiveShape = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                return CardKt.יּ(this.content, this.disabledEffectiveElevation, this.disabledEffectiveShape, this.effectiveBorder, this.effectiveContainerColor, this.effectiveContentColor, this.effectiveElevation, this.effectiveShape, (Composer) composer, (Integer) changed);
            default:
                return CardKt.難經本義(this.content, this.disabledEffectiveElevation, this.disabledEffectiveShape, this.effectiveBorder, this.effectiveContainerColor, this.effectiveContentColor, this.effectiveElevation, this.effectiveShape, (Composer) composer, (Integer) changed);
        }
    }
}
