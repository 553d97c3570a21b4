/*
 * Captures two values and replays them as a no-argument Function0, cast to the types the chosen
 * helper expects, and returns that helper's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function0;

public final class ufb39 implements Function0 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * Holds a BackgroundNode for selector 0 and a MarqueeSpacing otherwise. ᐪ must hold a
     * ContentDrawScope or a MarqueeModifierNode to match.
     */
    public final Object ᐡ;
    public final Object ᐪ;

    public ufb39(int selector, Object firstArg, Object secondArg) {
        this.ᐟ = selector;
        this.ᐡ = firstArg;
        this.ᐪ = secondArg;
    }

    @Override
    public final Object invoke() {
        switch (ᐟ) {
            case 0:
                return BackgroundNode.難經本義((BackgroundNode) ᐡ, (ContentDrawScope) ᐪ);

            default:
                return MarqueeModifierNode.יּ((MarqueeSpacing) ᐡ, (MarqueeModifierNode) ᐪ);
        }
    }
}
