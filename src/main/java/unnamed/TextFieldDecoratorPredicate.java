/*
 * Function1 on AnnotatedString that returns a boxed boolean from one of three static
 * TextFieldDecoratorModifierNode helpers. Kind 0, kind 1 and any other value each pick a different
 * helper, and every helper receives the stored flag and node.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorPredicate implements Function1 {
    public final int kind;
    public final boolean flag;
    public final TextFieldDecoratorModifierNode node;

    /**
     * The last argument is the kind, which selects the helper used on every call.
     */
    public TextFieldDecoratorPredicate(boolean z, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.kind = i;
        this.flag = z;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to AnnotatedString in every branch, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.ᔈ(this.flag, this.node, (AnnotatedString) obj));
            case 1:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.ᐪ(this.flag, this.node, (AnnotatedString) obj));
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.יִ(this.flag, this.node, (AnnotatedString) obj));
        }
    }
}
