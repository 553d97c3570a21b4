/*
 * A Function0 bound to one TextFieldDecoratorModifierNode. Each call passes the node to one of
 * twelve static methods on that class, chosen by variant, and returns what that method gives back.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorNodeGetter implements Function0 {
    public final int variant;
    public final TextFieldDecoratorModifierNode node;

    /**
     * The node is held by reference, and the same one is used on every call.
     */
    public TextFieldDecoratorNodeGetter(TextFieldDecoratorModifierNode value, int kind) {
        this.variant = kind;
        this.node = value;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 10 each map to their own method; 11 and any other value, including a
        // negative one, reach the default.
        switch (this.variant) {
            case 0:
                return TextFieldDecoratorModifierNode.ˣ(this.node);
            case 1:
                return TextFieldDecoratorModifierNode.ᒡ(this.node);
            case 2:
                return TextFieldDecoratorModifierNode.ᵋ(this.node);
            case 3:
                return TextFieldDecoratorModifierNode.難經本義(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.ı(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.เ(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.ᐡ(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.יּ(this.node);
            case 8:
                return TextFieldDecoratorModifierNode.Ꭵ(this.node);
            case 9:
                return TextFieldDecoratorModifierNode.ᵀ(this.node);
            case 10:
                return TextFieldDecoratorModifierNode.ᵗ(this.node);
            default:
                return TextFieldDecoratorModifierNode.ᒽ(this.node);
        }
    }
}
