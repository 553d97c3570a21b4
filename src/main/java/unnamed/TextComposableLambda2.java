/*
 * Function2 taking a Composer and a boxed int. It passes the stored TextStyle, content lambda and
 * flags to a Text helper in material3 for kind 0, or in material for any other kind.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextComposableLambda2 implements Function2 {
    public final int kind;
    public final Function2 content;
    public final int flags;
    public final TextStyle textStyle;

    public TextComposableLambda2(TextStyle textStyle, Function2 function2, int i, int i2) {
        // The argument order differs from the field order: i becomes flags and the last argument,
        // i2, becomes kind.
        this.kind = i2;
        this.textStyle = textStyle;
        this.content = function2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, or unboxing it throws.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                return TextKt.ᐟ(this.textStyle, this.content, this.flags, composer, intValue);
            default:
                return androidx.compose.material.TextKt.ᔇ(this.textStyle, this.content, this.flags, composer, intValue);
        }
    }
}
