package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

/**
 * Static hooks with empty bodies, so calling them never has any effect.
 */
public abstract class LayoutAwareModifierHooks {

   /** No-op hook taking a {@link LayoutAwareModifierNode} and a packed size value. */
   public static void dispatchMeasured( final LayoutAwareModifierNode node, final long size ) { }

   /** No-op hook taking a {@link LayoutAwareModifierNode} and its layout coordinates. */
   public static void dispatchPlaced( final LayoutAwareModifierNode node, final LayoutCoordinates coordinates ) { }

} // end class LayoutAwareModifierHooks
