/*
 * Fits three different single-argument callbacks into one Function1 shape. It keeps one captured
 * value, casts both that value and the call argument for the chosen branch, and then delegates to
 * a static helper.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class u141f implements Function1 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * Must match the selected branch: a String for 0, a ClickableNode for 1 and a ContentDrawScope
     * for any other selector. Otherwise invoke throws ClassCastException.
     */
    public final Object ᐡ;

    public u141f(Object capturedValue, int selector) {
        this.ᐟ = selector;
        this.ᐡ = capturedValue;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (ᐟ) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.難經本義((String) ᐡ, (SemanticsPropertyReceiver) arg);

            case 1:
                return ClickableNode$createPointerInputNodeIfNeeded$1.難經本義((ClickableNode) ᐡ, (Offset) arg);

            // Every selector other than 0 and 1 lands here, with arg cast to DrawScope.
            default:
                return MarqueeModifierNode.難經本義((ContentDrawScope) ᐡ, (DrawScope) arg);
        }
    }
}
