/*
 * Composable function object that forwards to one of two floating action button functions, chosen
 * by the constructor that built it. The first constructor sets kind0 to 0 and stores types from
 * the material package. The second sets it to 1 and stores material3 types. invoke takes a
 * Composer and an Integer, unboxes the Integer and passes both, with every stored field, to
 * FloatingActionButtonKt.難經本義 in the matching package, returning its result.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabContentLambda implements Function2 {
    public final int kind0;
    public final Function0 onClick;
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    /**
     * Typed as Object so that either package's FloatingActionButtonElevation fits. invoke casts it
     * back according to kind0, so kind0 and the stored type must agree.
     */
    public final Object elevation;
    /**
     * Holds a Function2 for kind 0 or a ComposeFunction3 for kind 1, cast back in invoke.
     */
    public final Object content;
    public final int changed;
    public final int defaults;

    public FabContentLambda(Function0 function0, Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, Function2 content, int changed, int defaults) {
        this.kind0 = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The argument order differs from the other constructor: interactionSource comes after
     * elevation, matching the order of the material3 call in invoke.
     */
    public FabContentLambda(Function0 function0, Modifier modifier, Shape shape, long containerColor, long contentColor, androidx.compose.material3.FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, ComposeFunction3 content, int changed, int defaults) {
        this.kind0 = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind0) {
            case 0:
                return FloatingActionButtonKt.難經本義(this.onClick, this.modifier, this.interactionSource, this.shape, this.containerColor, this.contentColor, (FloatingActionButtonElevation) this.elevation, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material3.FloatingActionButtonKt.難經本義(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, (androidx.compose.material3.FloatingActionButtonElevation) this.elevation, this.interactionSource, (ComposeFunction3) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
