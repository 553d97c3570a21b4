/*
 * Holds a TextFieldDecoratorModifierNode and exposes it as a no-argument Function0. invoke hands
 * the node to one of two static helpers and returns whatever that helper returns.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class u14bd implements Function0 {
    // Picks which lambda body invoke runs.
    public final int ᐟ;
    public final TextFieldDecoratorModifierNode ᐡ;

    public u14bd(TextFieldDecoratorModifierNode node, int selector) {
        this.ᐟ = selector;
        this.ᐡ = node;
    }

    @Override
    public final Object invoke() {
        switch (ᐟ) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.יִ(ᐡ);

            // Any selector except 0 reaches this branch.
            default:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.יִ(ᐡ);
        }
    }
}
