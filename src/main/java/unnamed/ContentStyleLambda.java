/*
 * Function2 that takes a Composer and a boxed Integer and passes them, with the stored color, text
 * style, content lambda and changed flags, to a composable in one of two classes.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ContentStyleLambda implements Function2 {
    public final int kind0;
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int changed;

    public ContentStyleLambda(long color, TextStyle textStyle, Function2 content, int changed, int kind) {
        this.kind0 = kind;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A kind0 of 0 calls ProvideContentColorTextStyleKt.難經本義. Any other value, for example 1,
        // calls TextFieldImplKt.ᐡ with the same arguments.
        switch (this.kind0) {
            case 0:
                return ProvideContentColorTextStyleKt.難經本義(this.color, this.textStyle, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldImplKt.ᐡ(this.color, this.textStyle, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
