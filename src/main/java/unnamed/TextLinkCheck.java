/*
 * Defers one of three calls on a TextLinkScope until invoked: kinds 0 and 1 call BasicTextKt.ᵀ and
 * BasicTextKt.ᵋ, any other kind calls TextLinkScope.ᵀ, each returning the helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkCheck implements Function0 {
    public final TextLinkScope scope;
    public final int kind;

    public TextLinkCheck(TextLinkScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BasicTextKt.ᵀ(scope);
            case 1:
                return BasicTextKt.ᵋ(scope);
            default:
                return TextLinkScope.ᵀ(scope);
        }
    }
}
