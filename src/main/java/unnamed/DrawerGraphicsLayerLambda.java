/*
 * Function object that passes its stored predictive-back state and visibility flag, together with
 * the GraphicsLayerScope it is invoked with, to one of two NavigationDrawerKt helpers. A single
 * class serves both bodies, and switchId chooses between them on each invoke.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class DrawerGraphicsLayerLambda implements Function1 {
    public final int switchId;
    public final DrawerPredictiveBackState state;
    public final boolean visible;

    public DrawerGraphicsLayerLambda(DrawerPredictiveBackState state, boolean visible, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj) {
        // switchId 0 takes the first helper; every other value, not just 1, takes the default
        // branch.
        switch (this.switchId) {
            case 0: {
                boolean visible = this.visible;
                // The argument must be a GraphicsLayerScope; any other object makes the cast throw
                // ClassCastException.
                return NavigationDrawerKt.ᵙ(this.state, visible, (GraphicsLayerScope) obj);
            }
            default: {
                boolean visible = this.visible;
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return NavigationDrawerKt.ᵛ(this.state, visible, graphicsLayerScope);
            }
        }
    }
}
