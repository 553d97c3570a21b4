/*
 * Captures every argument of a floating action button call and replays them when invoked with a
 * Composer and an int. The kind field, fixed at construction, picks one of three
 * FloatingActionButtonKt functions. All three get the same stored values followed by the two
 * invoke arguments, and invoke returns whatever the chosen one returns.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 and 1 pick fixed functions, and any other value falls
     * through to the default branch.
     */
    public final int kind;

    public final Function0 onClick;
    public final Function2 content;

    public final Modifier modifier;
    public final Shape shape;

    public final long contentColor;
    public final long containerColor;

    /**
     * Forwarded just before the Composer, right after changedBits.
     */
    public final int changedBits1;

    public final int changedBits;

    public final FloatingActionButtonElevation elevation;

    public final MutableInteractionSource interactionSource;

    /**
     * Parameter order differs from field order: kind comes last, and the two ints arrive as
     * changedBits then changedBits1.
     */
    public FloatingActionButtonLambda(final Function0 onClick, final Modifier modifier, final Shape shape, final long containerColor, final long contentColor, final FloatingActionButtonElevation elevation, final MutableInteractionSource interactionSource, final Function2 content, final int changedBits, final int changedBits1, final int kind) {
        super();
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                // The casts throw ClassCastException unless invoke gets a Composer and an Integer;
                // the Integer is unboxed into n.
                final int n = (int) o2;
                return FloatingActionButtonKt.יּ(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, changedBits, changedBits1, composer, n);
            }
            case 1: {
                final Composer composer = (Composer) o;
                final int n = (int) o2;
                return FloatingActionButtonKt.ᔇ(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, changedBits, changedBits1, composer, n);
            }
            // Reached for any kind other than 0 or 1, including negative values.
            default: {
                final Composer composer = (Composer) o;
                final int n = (int) o2;
                return FloatingActionButtonKt.ᐟ(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, changedBits, changedBits1, composer, n);
            }
        }
    }
}
