/*
 * Stores a Modifier.Node and exposes it as a Function0. invoke narrows the node to the subclass
 * the selected static helper takes and returns that helper's result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class u1421 implements Function0 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    /**
     * Declared as the shared Modifier.Node type. Selector 0 needs a CombinedClickableNode, 1 needs
     * a MarqueeModifierNode, and any other value needs a ScrollingContainerNode, or invoke throws
     * ClassCastException.
     */
    public final Modifier.Node ᐡ;

    public u1421(int selector, Modifier.Node node) {
        this.ᐟ = selector;
        this.ᐡ = node;
    }

    @Override
    public final Object invoke() {
        switch (ᐟ) {
            case 0:
                return CombinedClickableNode.יּ((CombinedClickableNode) ᐡ);

            case 1:
                return MarqueeModifierNode$runAnimation$2.יִ((MarqueeModifierNode) ᐡ);

            default:
                return ScrollingContainerNode.難經本義((ScrollingContainerNode) ᐡ);
        }
    }
}
