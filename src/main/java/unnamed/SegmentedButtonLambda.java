/*
 * Function2 adapter called with a Composer and an Integer that forwards a captured modifier,
 * float, content and two int values to one of two SegmentedButtonKt functions, chosen by lambdaId.
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SegmentedButtonLambda implements Function2 {

    public final float dimension;
    public final ComposeFunction3 content;
    public final int changed;
    public final int defaults;
    public final int lambdaId;
    public final Modifier modifier;

    public SegmentedButtonLambda(Modifier modifier, float dimension, ComposeFunction3 content, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = modifier;
        this.dimension = dimension;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // lambdaId 0 calls יִ and every other id calls ᒽ; both get the same arguments in the same
        // order. obj2 must be a non-null Integer or unboxing throws NullPointerException.
        switch (this.lambdaId) {
            case 0:
                return SegmentedButtonKt.יִ(
                        modifier, dimension, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SegmentedButtonKt.ᒽ(
                        modifier, dimension, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
