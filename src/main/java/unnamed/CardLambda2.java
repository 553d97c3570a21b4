/*
 * Deferred call into one of two CardKt card functions. The constructor captures every card
 * argument plus two flag words. invoke is called with a Composer and an Integer and forwards all
 * of the stored values with those two arguments. The mode field alone decides which CardKt
 * function runs.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class CardLambda2 implements Function2 {
    /**
     * 0 selects CardKt.יּ and any other value selects CardKt.難經本義; both receive the same
     * arguments.
     */
    public final int mode;
    /**
     * The constructor stores the modifier, shape, colors, elevation, border and content lambda in
     * that order, and invoke passes them on in the same order.
     */
    public final Modifier modifier;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final ComposeFunction3 content;
    /**
     * Passed through unchanged as the seventh argument, with defaultFlags right after it, between
     * the content lambda and the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CardLambda2(Modifier modifier, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, ComposeFunction3 composeFunction3, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.content = composeFunction3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts in both branches throw ClassCastException if invoke receives anything other
        // than a Composer and an Integer.
        switch (this.mode) {
            case 0:
                return CardKt.יּ(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return CardKt.難經本義(this.modifier, this.shape, this.colors, this.elevation, this.border, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
