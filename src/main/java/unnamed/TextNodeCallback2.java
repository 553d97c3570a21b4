/*
 * Function1 adapter that calls one of three static TextAnnotatedStringNode methods with the stored
 * node, chosen by kind: kind 0 passes the argument as a List, kind 1 as an AnnotatedString, any
 * other kind as an unboxed Boolean; the boolean result is boxed.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextNodeCallback2 implements Function1 {
    public final int kind;
    public final TextAnnotatedStringNode node;

    public TextNodeCallback2(TextAnnotatedStringNode node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(TextAnnotatedStringNode.難經本義(this.node, (List) obj));
            case 1:
                return Boolean.valueOf(TextAnnotatedStringNode.ᐡ(this.node, (AnnotatedString) obj));
            default:
                return Boolean.valueOf(TextAnnotatedStringNode.יּ(this.node, ((Boolean) obj).booleanValue()));
        }
    }
}
