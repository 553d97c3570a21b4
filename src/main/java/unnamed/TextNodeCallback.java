/*
 * Adapts one of three static TextStringSimpleNode operations to a Kotlin Function1, chosen by
 * kind, casting the argument and boxing the boolean result.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeCallback implements Function1<Object, Object> {

    public final int kind;

    public final TextStringSimpleNode node;

    public TextNodeCallback(final TextStringSimpleNode node, final int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(final Object p1) {
        // kind 0 expects a List, 1 an AnnotatedString, and any other value a Boolean; an argument
        // of another type throws ClassCastException, and a null Boolean throws when unboxed.
        switch (this.kind) {
            case 0: {
                return Boolean.valueOf(TextStringSimpleNode.ᐡ(this.node, (List) p1));
            }
            case 1:
                return Boolean.valueOf(TextStringSimpleNode.ᐟ(this.node, (AnnotatedString) p1));
            default: {
                final boolean value = (Boolean) p1;
                return Boolean.valueOf(TextStringSimpleNode.יּ(this.node, value));
            }
        }
    }

}
