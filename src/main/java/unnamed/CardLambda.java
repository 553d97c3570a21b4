/*
 * Packs every argument of a card call into one object so the call can be replayed later as a
 * two-argument function. The constructor captures the arguments once. invoke takes a Composer and
 * a boxed int, unboxes the int, and forwards it with the composer and all captured values to one
 * of two CardKt functions, chosen by kind. Because every field is final, each replay passes the
 * same captured arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 forwards to the first CardKt function, and any other value
     * forwards to the second.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final ComposableFunction3 cardContent;
    /**
     * changed and defaults are passed through unchanged, placed just before the composer in the
     * forwarded call.
     */
    public final int changed;
    public final int defaults;

    public CardLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, ComposableFunction3 cardContent, int changed, int defaults, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.cardContent = cardContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * arg0 must be a Composer and arg1 an Integer, or the casts throw ClassCastException; a null
     * arg1 throws NullPointerException when it is unboxed.
     */
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg0;
                return CardKt.יִ(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.cardContent, this.changed, this.defaults, composer, ((Integer) arg1).intValue());
            default:
                Composer otherComposer = (Composer) arg0;
                return CardKt.ᐟ(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.cardContent, this.changed, this.defaults, otherComposer, ((Integer) arg1).intValue());
        }
    }
}
