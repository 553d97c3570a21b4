/*
 * Zero-argument function that calls a static TextFieldDecoratorModifierNode method with the
 * captured node and int, and returns that method's result. Kind 0 calls ᴶ and any other kind calls
 * ᐟ.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorFunction implements Function0 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;
    /**
     * Captured once at construction, so every invocation passes the same value.
     */
    public final int modifierPosition;

    public TextFieldDecoratorFunction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode1, int i, int kind) {
        this.kind = kind;
        this.node = textFieldDecoratorModifierNode1;
        this.modifierPosition = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TextFieldDecoratorModifierNode.ᴶ(this.node, this.modifierPosition);
            default:
                return TextFieldDecoratorModifierNode.ᐟ(this.node, this.modifierPosition);
        }
    }
}
