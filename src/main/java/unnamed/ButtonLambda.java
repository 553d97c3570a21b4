/*
 * Captures every argument of a button call so the call can be replayed later as a two-argument
 * function. invoke receives a Composer and an Integer and forwards them, after all captured
 * values, to one of five static ButtonKt functions picked by caseIndex. All fields are final and
 * set once in the constructor, so each replay passes exactly the values captured at construction.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final ComposableFunction3 composableBlock;
    /**
     * changedBits and defaultsBits are passed through untouched as the two integers that come
     * before the composer; neither is read here.
     */
    public final int changedBits;
    /**
     * Selects the ButtonKt target in invoke: 0 to 3 each name one function, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;
    public final int defaultsBits;

    /**
     * The constructor takes changed, defaults and caseIndex last, in that order; swapping these
     * three integers would route to another case or pass the wrong flags.
     */
    public ButtonLambda(Function0 function, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke stroke, PaddingValues contentPadding, MutableInteractionSource interactionSource, ComposableFunction3 composableBlock, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = function;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = stroke;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.composableBlock = composableBlock;
        this.changedBits = changed;
        this.defaultsBits = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        switch (caseIndex) {
            case 0:
                // arg2 is cast to Integer and unboxed, so a null second argument throws
                // NullPointerException and a non-Integer one throws ClassCastException; the same
                // holds for the composer cast in every branch.
                return ButtonKt.יִ(content, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, composableBlock, changedBits, defaultsBits, (Composer) composer, (Integer) arg2);
            case 1:
                Composer p = (Composer) composer;
                int num = (Integer) arg2;
                return ButtonKt.ᐟ(content, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, composableBlock, changedBits, defaultsBits, p, num);
            case 2:
                Composer p2 = (Composer) composer;
                int num2 = (Integer) arg2;
                return ButtonKt.יּ(content, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, composableBlock, changedBits, defaultsBits, p2, num2);
            case 3:
                Composer p3 = (Composer) composer;
                int num3 = (Integer) arg2;
                return ButtonKt.難經本義(content, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, composableBlock, changedBits, defaultsBits, p3, num3);
            default:
                Composer p4 = (Composer) composer;
                int num4 = (Integer) arg2;
                return ButtonKt.ᐡ(content, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, composableBlock, changedBits, defaultsBits, p4, num4);
        }
    }
}
