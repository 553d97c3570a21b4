/*
 * Function1 adapter that carries a float and a State into one of two BackdropScaffoldKt helpers,
 * chosen by lambdaId, and passes its argument as a GraphicsLayerScope.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class BackdropScaffoldLambda implements Function1 {

    public final float value;
    public final State state;
    public final int lambdaId;

    public BackdropScaffoldLambda(float value, int lambdaId, State state) {
        this.lambdaId = lambdaId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // lambdaId 0 selects ﾟ; every other id, negatives included, falls to ᐪ.
        switch (this.lambdaId) {
            case 0:
                return BackdropScaffoldKt.ﾟ(value, state, (GraphicsLayerScope) obj);
            default:
                return BackdropScaffoldKt.ᐪ(value, state, (GraphicsLayerScope) obj);
        }
    }
}
