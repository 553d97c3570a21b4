/*
 * Function0 that stands in for eight different no-argument getters on a
 * CoreTextFieldSemanticsModifierNode. The index fixed at construction picks which static accessor
 * is called with the stored node. invoke returns that accessor's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldSemanticsGetter implements Function0 {

    /**
     * Values 0 to 6 select specific accessors. Any other value, negatives included, falls to the
     * last one.
     */
    public final int index;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsGetter(CoreTextFieldSemanticsModifierNode node, int index) {
        this.index = index;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        CoreTextFieldSemanticsModifierNode modifierNode = this.node;
        switch (this.index) {
            case 0:
                return CoreTextFieldSemanticsModifierNode.ᴶ(modifierNode);
            case 1:
                return CoreTextFieldSemanticsModifierNode.יּ(modifierNode);
            case 2:
                return CoreTextFieldSemanticsModifierNode.ᐡ(modifierNode);
            case 3:
                return CoreTextFieldSemanticsModifierNode.ᐪ(modifierNode);
            case 4:
                return CoreTextFieldSemanticsModifierNode.ᵀ(modifierNode);
            case 5:
                return CoreTextFieldSemanticsModifierNode.ᴸ(modifierNode);
            case 6:
                return CoreTextFieldSemanticsModifierNode.難經本義(modifierNode);
            default:
                return CoreTextFieldSemanticsModifierNode.ᒽ(modifierNode);
        }
    }
}
