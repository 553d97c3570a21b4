/*
 * Static default behaviours for a PointerInputModifierNode, taking the node as an explicit
 * receiver: both cancel methods forward to onCancelPointerInput, pointer-input sharing is always
 * reported as off, and the touch bounds expansion is the None value.
 */
package unnamed;

import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.node.TouchBoundsExpansion;

public abstract class PointerInputNodes
{
    public static void cancelAllPointerInput(PointerInputModifierNode receiver)
    {
        receiver.onCancelPointerInput();
    }

    public static long getTouchBoundsExpansion(PointerInputModifierNode receiver)
    {
        return TouchBoundsExpansion.Companion_2.getNone_RZrCHBk();
    }

    public static boolean isPointerInputSharingEnabled(PointerInputModifierNode receiver)
    {
        return false;
    }

    public static boolean isSharingPointerInput(PointerInputModifierNode receiver)
    {
        return false;
    }

    public static void cancelPointerInput(PointerInputModifierNode receiver)
    {
        receiver.onCancelPointerInput();
    }
}
